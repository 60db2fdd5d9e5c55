/*
 * Rx Action that hides progress once the reset request ends. The view must be a BaseActivity for
 * the cast.
 */
package app.auth.forgotpassword;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class ResetPasswordHideAction implements Action {
    public final ForgetPasswordView view;

    public ResetPasswordHideAction(ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity)view).hideProgress();
    }
}
