/*
 * Marker type for the forgot-password screen; it adds nothing to BaseView.
 */
package app.auth.forgotpassword;

import app.base.BaseView;

public interface ForgetPasswordView extends BaseView {
}
