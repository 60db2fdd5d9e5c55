/*
 * View type for the subscription screen; it adds nothing to BaseView.
 */
package app.presenter.subscription;

import app.base.BaseView;

public interface SubscriptionView extends BaseView {
}
