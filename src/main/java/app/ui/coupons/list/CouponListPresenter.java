/*
 * Presenter for the coupon list that only shows progress. onLoadingCoupons matches RxJava's
 * doOnSubscribe consumer and casts the view to BaseActivity.
 */
package app.ui.coupons.list;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class CouponListPresenter extends BasePresenter {

    public final CouponListView view;

    public CouponListPresenter(CouponListView view) {
        super(view);
        this.view = view;
    }

    public void onLoadingCoupons(Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }
}
