package app.presenter.splash;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Runs hideProgress on the view, which must be a BaseActivity or the cast throws.
 */
public final class SplashCompleteAction implements a {
    public final SplashView view;
    public SplashCompleteAction(SplashView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
