/*
 * Hides the coupon list's progress indicator as an RxJava Action, casting the view to
 * BaseActivity.
 */
package app.ui.coupons.list;

import app.base.BaseActivity;

public final class CouponFetchAction implements io.reactivex.functions.Action {
    public final CouponListView view;

    public CouponFetchAction(CouponListView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity) view).hideProgress();
    }
}
