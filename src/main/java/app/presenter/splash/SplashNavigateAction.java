/*
 * Moves the splash screen on through SplashActivity.navigateNext; SplashPresenter runs it once the
 * drug insert completes.
 */
package app.presenter.splash;

import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import io.reactivex.functions.Action;

public final class SplashNavigateAction implements Action {
    public final SplashView view;
    public SplashNavigateAction(SplashView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((SplashActivity)view).navigateNext();
    }
}
