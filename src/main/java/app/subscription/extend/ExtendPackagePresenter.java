package app.subscription.extend;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ItemHolderResponse;
import app.request2.ItemExpiryRequest;

import j.a.a0.b.a;
import j.a.x.b;
import j.a.x.c;

/**
 * Sends package expiry extensions. Its view must be a BaseActivity, and also an ExtendActivity for
 * the success step.
 */
public class ExtendPackagePresenter extends BasePresenter {
    public final ExtendPackageView view;

    public ExtendPackagePresenter(ExtendPackageView extendPackageView) {
        super(extendPackageView);
        this.view = extendPackageView;
    }

    /**
     * PUTs the request as the body. Success finishes the screen, and errors go to handleError.
     */
    public void extendPackage(ItemExpiryRequest itemExpiryRequest) {
        // Progress is shown on subscribe and hidden once the request ends
        c disposable = apiClient.put("api/PatientPackages/ExtendPackages/", itemExpiryRequest, ItemHolderResponse.class)
                .i((j.a.z.c<c>) subscription -> ((BaseActivity) view).showProgress())
                .h(new ExtendCompleteAction(this.view))
                .o(new ExtendSuccessConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, a.c, a.d);
        // Kept in compositeDisposable alongside the presenter's other requests.
        b bVar = this.compositeDisposable;
        bVar.c(disposable);
    }
}
