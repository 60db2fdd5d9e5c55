/*
 * Marks the extend screen for its presenter, adding nothing to BaseView.
 */
package app.subscription.extend;

import app.base.BaseView;

public interface ExtendPackageView extends BaseView {
}
