package surgeries.presenter;

import app.base.BaseView;

/**
 * Adds nothing to BaseView. ShowSurgeriesConsumer casts it to SurgeriesActivity.
 */
public interface SurgeriesView extends BaseView {
}
