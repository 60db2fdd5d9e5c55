package app.ui.coupons.create;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.Coupon;
import app.network.ApiClient;
import app.network.ApiHelper;
import app.request2.DiscountRangeRequest;

import j.a.z.d_2;

import q.c0;

public class CreateCouponPresenter extends BasePresenter {
    public final CreateCouponView view;

    public CreateCouponPresenter(CreateCouponView view) {
        super(view);
        this.view = view;
    }

    /**
     * The token is refreshed first so the ApiHelper.token sent with this request is current. The
     * response body is turned into a Coupon by extractData.
     */
    public void addCoupon(DiscountRangeRequest request) {
        ApiHelper apiHelper = this.apiHelper;
        apiHelper.refreshToken();
        j.a.k_2 coupon = ApiClient.getClient().b(ApiClient.ApiRepository.class)
                .post("api/Coupons/AddDoctorPromoCode", ApiHelper.token, request)
                .q(j.a.c0.a.c)
                .n(j.a.w.a.a.a())
                .m((d_2<c0, Object>) response -> apiHelper.extractData(Coupon.class, response));

        // The lambda shows progress and CreateCouponFetchAction hides it. CreateCouponConsumer
        // receives the Coupon, and handleError receives failures.
        disposables.c(coupon
                .i(disposable -> {
                    ((BaseActivity) view).showProgress();
                })
                .h(new CreateCouponFetchAction(view))
                .o(new CreateCouponConsumer(view),
                        (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}
