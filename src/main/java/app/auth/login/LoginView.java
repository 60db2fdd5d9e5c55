/*
 * Marker type for the login screen; it adds nothing to BaseView.
 */
package app.auth.login;

import app.base.BaseView;

public interface LoginView extends BaseView {
}
