/*
 * Rx Action that hides login progress when the request ends; the view must be a BaseActivity.
 */
package app.auth.login;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class LoginHideAction implements Action {
    public final LoginView view;

    public LoginHideAction(LoginView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity)view).hideProgress();
    }
}
