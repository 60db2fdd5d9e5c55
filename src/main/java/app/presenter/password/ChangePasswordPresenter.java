/*
 * Sends a doctor's new password to the server as a PUT of a DoctorId and Password map to
 * api/Doctors/{id}, and drives the change-password screen around it. Progress shows on subscribe,
 * and PasswordCompleteAction hides it however the call ends. On success a snackbar confirms the
 * update and the screen closes.
 */
package app.presenter.password;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;

import app.base.BasePresenter;
import app.base.BaseActivity;
import app.model.EmptyModel;


import java.util.HashMap;
import java.util.Map;

public class ChangePasswordPresenter extends BasePresenter {

    public final ChangePasswordView view;

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
        this.view=view;
    }

    public void changePassword(int doctorId, String password) {
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("DoctorId", doctorId);
            put("Password", password);
        }};
        String url = "api/Doctors/" + doctorId;
        // The view must be both a BaseActivity and a ChangePasswordActivity, because the callbacks
        // cast it to each.
        compositeDisposable.add(apiHelper.putMap(url, params, EmptyModel.class)
                .doOnSubscribe(d -> ((BaseActivity)view).showProgress())
                .doFinally(new PasswordCompleteAction(view))
                .subscribe(this::onPasswordChanged, this::handleError));
    }

    public void onPasswordChanged(EmptyModel emptyModel) {
        ((ChangePasswordActivity) view).showSnackbar(((ChangePasswordActivity) view).getString(R.string.password_updated));
        ((ChangePasswordActivity) view).finish();
    }
}
