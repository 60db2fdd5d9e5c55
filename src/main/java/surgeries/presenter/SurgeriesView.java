package surgeries.presenter;

import app.base.BaseView;

/**
 * Adds nothing to BaseView. The surgery presenter classes cast it to concrete activity types.
 */
public interface SurgeriesView extends BaseView {
}
