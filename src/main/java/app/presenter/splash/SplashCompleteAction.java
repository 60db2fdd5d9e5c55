/*
 * Hides the splash screen's progress indicator; SplashPresenter runs it via doOnComplete, so only
 * after a cache step succeeds.
 */
package app.presenter.splash;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class SplashCompleteAction implements Action {
    public final SplashView view;
    public SplashCompleteAction(SplashView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
