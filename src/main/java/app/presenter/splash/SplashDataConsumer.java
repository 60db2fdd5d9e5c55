/*
 * Passes a response to SplashActivity.handleVersionResponse after casting it to AppConfigResponse;
 * the view must be a SplashActivity, or the cast throws.
 */
package app.presenter.splash;

import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import app.response.AppConfigResponse;

import io.reactivex.functions.Consumer;

public final class SplashDataConsumer implements Consumer {
    public final SplashView view;
    public SplashDataConsumer(SplashView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object response) {
          ((SplashActivity)view).handleVersionResponse((AppConfigResponse)response);
    }
}
