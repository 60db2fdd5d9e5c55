package app.ui.coupons.create;

import app.base.BaseView;

/**
 * Contract for the create-coupon screen. It adds nothing to BaseView.
 */
public interface CreateCouponView extends BaseView {
}
