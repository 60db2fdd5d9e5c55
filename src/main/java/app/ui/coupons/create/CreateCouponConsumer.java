/*
 * Success callback for the add-coupon request: casts the view to CreateCouponActivity and the
 * emitted object to Coupon, then shows the coupon dialog.
 */
package app.ui.coupons.create;

import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;

import app.model.Coupon;
import io.reactivex.functions.Consumer;

public final class CreateCouponConsumer implements Consumer {
    public final CreateCouponView view;

    public CreateCouponConsumer(CreateCouponView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object coupon) {
        ((CreateCouponActivity) this.view).showCouponDialog((Coupon) coupon);
    }
}
