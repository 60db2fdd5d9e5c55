package e.c.a.login;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Hides the login activity's progress when the stream ends. The view must be a BaseActivity.
 */
public final class LoginHideAction implements a {
    public final LoginView view;

    public LoginHideAction(LoginView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity)view).hideProgress();
    }
}
