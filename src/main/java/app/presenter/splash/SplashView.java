package app.presenter.splash;

import app.base.BaseView;

/**
 * An implementer must also be a BaseActivity and a SplashActivity, because the presenter and its
 * actions cast to both.
 */
public interface SplashView extends BaseView {
}
