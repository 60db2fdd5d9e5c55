/*
 * Sends a package-extension request and reports the outcome to the extend screen. Success finishes
 * the activity through ExtendSuccessConsumer, and failures go to the inherited handleError.
 */
package app.subscription.extend;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.response.ItemHolderResponse;
import app.request.ItemExpiryRequest;

import io.reactivex.disposables.Disposable;

public class ExtendPackagePresenter extends BasePresenter {
    public final ExtendPackageView view;

    public ExtendPackagePresenter(ExtendPackageView extendPackageView) {
        super(extendPackageView);
        this.view = extendPackageView;
    }

    /**
     * Calls apiHelper.putJson on a fixed path with itemExpiryRequest. The parsed
     * ItemHolderResponse is ignored, since success only finishes the activity.
     */
    public void extendPackage(ItemExpiryRequest itemExpiryRequest) {
        // Progress is shown on subscribe and hidden once the request ends
        Disposable disposable = apiHelper.putJson("api/PatientPackages/ExtendPackages/", itemExpiryRequest, ItemHolderResponse.class)
                .doOnSubscribe(subscription -> ((BaseActivity) view).showProgress())
                .doFinally(new ExtendCompleteAction(this.view))
                .subscribe(new ExtendSuccessConsumer(this.view), this::handleError);
        this.compositeDisposable.add(disposable);
    }
}
