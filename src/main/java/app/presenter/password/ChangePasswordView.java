/*
 * View type for the change-password screen; it adds nothing to BaseView.
 */
package app.presenter.password;

import app.base.BaseView;

public interface ChangePasswordView extends BaseView {
}
