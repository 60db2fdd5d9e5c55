/*
 * Rx Consumer for the reset-password reply. It casts the item to ResetPasswordResponse and the
 * view to ForgetPasswordActivity, then opens the activation screen with that response.
 */
package app.auth.forgotpassword;

import com.zenvenor.se7etak_for_doctors.ui.authentication.activation.ActivationActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.forget_password.ForgetPasswordActivity;

import app.response.ResetPasswordResponse;

import io.reactivex.functions.Consumer;

public final class ResetPasswordConsumer implements Consumer {
    public final ForgetPasswordView view;

    public ResetPasswordConsumer(ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        ActivationActivity.start((ForgetPasswordActivity) view, (ResetPasswordResponse) t);
    }
}
