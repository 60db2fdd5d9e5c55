package e.c.a.login;

import android.content.Intent;
import android.os.Build;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.EmptyModel;
import app.request2.SignUpRequest;

import j.a.a0.b.a;
import j.a.k_2;
import j.a.x.c;

public class LoginPresenter extends BasePresenter {

    public final LoginView view;

    public LoginPresenter(LoginView view) {
        super(view);
        this.view = view;
    }

    /**
     * Sends the credentials with the platform name and OS release. Progress wraps the call, and
     * success goes to handleUserModel.
     */
    public void login(String username, String password) {
        SignUpRequest request = new SignUpRequest(username, password, "android", Build.VERSION.RELEASE);

        k_2<UserModel> call = apiHelper.post("api/Doctors/GetDoctorByUsername/", request, UserModel.class);

        this.compositeDisposable.c(call.i(it -> ((BaseActivity)view).showProgress())
                .h(new LoginHideAction(view))
                .o(new LoginSuccessConsumer(view), this::handleError, a.c, a.d));

    }

    public void navigateAfterLogin(EmptyModel model) {
        LoginActivity activity = (LoginActivity) view;
        // With no saved user, the account type defaults to 1, so the main screen opens.
        UserModel userModel = activity.session.getUser();
        // Account type 2 opens the emergency screens, anything else the main screen
        int accountType = userModel != null ? userModel.getAccountType().intValue() : 1;
        Intent intent = new Intent(activity, accountType == 2 ? EmergencyHostActivity.class : MainActivity.class);
        // Clearing the task stops back from returning to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shaped as a subscribe callback. The disposable itself is ignored.
     */
    public void showLoading(c disposable) {
        ((BaseActivity) view).showProgress();
    }
}
