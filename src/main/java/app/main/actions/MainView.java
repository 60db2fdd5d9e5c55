/*
 * Adds nothing to BaseView, and the main screen's consumers cast it to MainActivity.
 */
package app.main.actions;

import app.base.BaseView;

public interface MainView extends BaseView {
}
