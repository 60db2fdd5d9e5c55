package e.c.a.forgotpassword;

import com.zenvenor.se7etak_for_doctors.ui.authentication.activation.ActivationActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.forget_password.ForgetPasswordActivity;

import app.model2.ResetPasswordResponse;

import j.a.z.c;

/**
 * On a successful reset, opens activation with the response. The view must be a
 * ForgetPasswordActivity.
 */
public final class ResetPasswordConsumer implements c {
    public final ForgetPasswordView view;

    public ResetPasswordConsumer(ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        ActivationActivity.start((ForgetPasswordActivity) view, (ResetPasswordResponse) t);
    }
}
