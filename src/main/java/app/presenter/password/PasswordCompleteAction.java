/*
 * Hides the change-password screen's progress indicator when run as the request's doFinally
 * action; the view must be a BaseActivity.
 */
package app.presenter.password;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class PasswordCompleteAction implements Action {
    public final ChangePasswordView view;
    public PasswordCompleteAction(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
