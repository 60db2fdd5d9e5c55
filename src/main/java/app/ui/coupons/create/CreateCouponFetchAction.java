/*
 * Hides the progress indicator when the add-coupon request ends, by casting the view to
 * BaseActivity.
 */
package app.ui.coupons.create;

import app.base.BaseActivity;

public final class CreateCouponFetchAction implements io.reactivex.functions.Action {
    public final CreateCouponView view;

    public CreateCouponFetchAction(CreateCouponView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity) view).hideProgress();
    }
}
