/*
 * Requests a password reset by sending a PUT with a null payload to api/Doctors/ResetPassword/
 * followed by the username. Progress shows on subscribe and is hidden by ResetPasswordHideAction.
 * Success goes to ResetPasswordConsumer and errors go to the inherited handleError.
 */
package app.auth.forgotpassword;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.response.ResetPasswordResponse;

import io.reactivex.Observable;

public class ForgetPasswordPresenter extends BasePresenter {

    public final ForgetPasswordView view;

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        super(view);
        this.view = view;
    }

    public void resetPassword(String username) {
        Observable<ResetPasswordResponse> request = apiHelper.putJson("api/Doctors/ResetPassword/" + username,
                null, ResetPasswordResponse.class);

        this.compositeDisposable.add(request.doOnSubscribe(disposable -> {
            ((BaseActivity) view).showProgress();
        })
                .doFinally(new ResetPasswordHideAction(view))
                .subscribe(new ResetPasswordConsumer(view), this::handleError));
    }
}
