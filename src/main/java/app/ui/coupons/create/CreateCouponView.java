package app.ui.coupons.create;

import app.base.BaseView;
import app.model.Coupon;

/**
 * Contract for the create-coupon screen: BaseView plus the dialog that shows a new coupon.
 */
public interface CreateCouponView extends BaseView {
    void showCouponDialog(Coupon coupon);
}
