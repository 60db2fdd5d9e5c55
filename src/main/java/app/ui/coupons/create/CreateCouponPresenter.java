/*
 * Sends a new doctor promo code to the server and hands the resulting Coupon to the screen.
 * Progress shows on subscribe and is hidden in a finally action. The result goes to
 * CreateCouponConsumer and errors go to the inherited handleError.
 */
package app.ui.coupons.create;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.Coupon;
import app.network.ApiClient;
import app.network.ApiRepository;
import app.request.DiscountRangeRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CreateCouponPresenter extends BasePresenter {
    public final CreateCouponView view;

    public CreateCouponPresenter(CreateCouponView view) {
        super(view);
        this.view = view;
    }

    /**
     * The token is refreshed first so the defaultHeaders sent with this request are current. The
     * response body is turned into a Coupon by extractData.
     */
    public void addCoupon(DiscountRangeRequest request) {
        apiHelper.updateAuthHeader();
        // The call runs on the io scheduler, and everything after observeOn, extractData included,
        // runs on the main thread.
        Observable coupon = ApiClient.getRetrofitClient().create(ApiClient.ApiService.class)
                .postRaw("api/Coupons/AddDoctorPromoCode", ApiRepository.defaultHeaders, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> apiHelper.extractData(Coupon.class, response));

        // The subscription is kept in the inherited compositeDisposable so it can be disposed with
        // the others; doFinally runs on disposal too.
        compositeDisposable.add(coupon
                .doOnSubscribe(disposable -> {
                    ((BaseActivity) view).showProgress();
                })
                .doFinally(new CreateCouponFetchAction(view))
                .subscribe(new CreateCouponConsumer(view),
                        (Consumer<Throwable>) this::handleError));
    }
}
