/*
 * Logs a doctor in and routes to the next screen. login posts the credentials, the platform name
 * and the OS release to api/Doctors/GetDoctorByUsername/. It shows progress on subscribe, hides it
 * through LoginHideAction, sends the user to LoginSuccessConsumer and sends errors to handleError.
 * navigateAfterLogin reads the stored current user, not its argument, to pick the screen. The view
 * must be a LoginActivity.
 */
package app.auth.login;

import android.content.Intent;
import android.os.Build;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.EmptyModel;
import app.request.LoginRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter {

    public final LoginView view;

    public LoginPresenter(LoginView view) {
        super(view);
        this.view = view;
    }

    public void login(String username, String password) {
        LoginRequest request = new LoginRequest(username, password, "android", Build.VERSION.RELEASE);

        Observable<UserModel> call = apiHelper.postJson("api/Doctors/GetDoctorByUsername/", request, UserModel.class);

        this.compositeDisposable.add(call.doOnSubscribe(it -> ((BaseActivity)view).showProgress())
                .doFinally(new LoginHideAction(view))
                .subscribe(new LoginSuccessConsumer(view), this::handleError));

    }

    public void navigateAfterLogin(EmptyModel model) {
        LoginActivity activity = (LoginActivity) view;
        UserModel userModel = activity.userSession.getCurrentUser();
        // Account type 2 opens the emergency screens, anything else the main screen
        int accountType = userModel != null ? userModel.getAccountType().intValue() : 1;
        Intent intent = new Intent(activity, accountType == 2 ? EmergencyHostActivity.class : MainActivity.class);
        // Clearing the task drops the login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void showLoading(Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }
}
