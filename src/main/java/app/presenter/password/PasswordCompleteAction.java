package app.presenter.password;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Runs hideProgress on the view, which must be a BaseActivity or the cast throws.
 */
public final class PasswordCompleteAction implements a {
    public final ChangePasswordView view;
    public PasswordCompleteAction(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
