/*
 * Contract for the coupon list screen, adding nothing to BaseView.
 */
package app.ui.coupons.list;

import app.base.BaseView;

public interface CouponListView extends BaseView {
}
