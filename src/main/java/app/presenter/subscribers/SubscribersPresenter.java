/*
 * Loads a doctor's patient packages by id from api/PatientPackages/GetDoctorPackages/ and passes
 * the response to SubscribersDataConsumer. Progress shows on subscribe and is hidden in doFinally,
 * and errors go to handleError.
 */
package app.presenter.subscribers;

import common.net.RequestHelper;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.response.ItemHolderResponse;

public class SubscribersPresenter extends BasePresenter {
    public final SubscribersView view;

    public SubscribersPresenter(SubscribersView view) {
        super(view);
        this.view=view;
    }

    public void loadDoctorPackages(int doctorId) {
        compositeDisposable.add(RequestHelper.getById("api/PatientPackages/GetDoctorPackages/", doctorId, apiHelper, null, ItemHolderResponse.class)
                .doOnSubscribe(d -> ((BaseActivity)view).showProgress())
                .doFinally(new SubscribersCompleteAction(view))
                .subscribe(new SubscribersDataConsumer(view), this::handleError));
    }
}
