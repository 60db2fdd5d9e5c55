/*
 * Success callback for a coupon list request: casts the view to CouponListActivity and the emitted
 * object to SectionListResponse, then calls showCoupons. A view of any other class throws
 * ClassCastException.
 */
package app.ui.coupons.list;

import com.zenvenor.se7etak_for_doctors.ui.coupons.coupon_list.CouponListActivity;

import app.response.SectionListResponse;
import io.reactivex.functions.Consumer;

public final class CouponListConsumer implements Consumer {
    public final app.ui.coupons.list.CouponListView view;

    public CouponListConsumer(app.ui.coupons.list.CouponListView view){
        this.view = view;
    }

    @Override
    public final void accept(Object response) {
        ((CouponListActivity) this.view).showCoupons((SectionListResponse) response);
    }
}
