package e.c.a.forgotpassword;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ResetPasswordResponse;

import j.a.a0.b.a;
import j.a.k_2;

public class ForgetPasswordPresenter extends BasePresenter {

    public final ForgetPasswordView view;

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        super(view);
        this.view = view;
    }

    /**
     * PUT with the username in the path and no body. Progress shows on subscribe and hides
     * afterwards. Success opens activation, and errors go to handleError.
     */
    public void resetPassword(String username) {
        k_2<ResetPasswordResponse> request = apiHelper.put("api/Doctors/ResetPassword/" + username,
                null, ResetPasswordResponse.class);

        this.compositeDisposable.c(request.i(disposable -> {
            ((BaseActivity) view).showProgress();
        })
                .h(new ResetPasswordHideAction(view))
                .o(new ResetPasswordConsumer(view), this::handleError, a.c, a.d));
    }
}
