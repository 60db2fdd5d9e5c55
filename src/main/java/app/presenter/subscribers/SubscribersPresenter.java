package app.presenter.subscribers;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ItemHolderResponse;

public class SubscribersPresenter extends BasePresenter {
    public final SubscribersView view;

    public SubscribersPresenter(SubscribersView view) {
        super(view);
        this.view=view;
    }

    /**
     * Results go to SubscribersDataConsumer and errors go to handleError. The view must be a
     * BaseActivity for the progress calls.
     */
    public void loadDoctorPackages(int doctorId) {
        compositeDisposable.c(e.a.b.a.a.w("api/PatientPackages/GetDoctorPackages/", doctorId, apiHelper, null, ItemHolderResponse.class)
                .i(d -> ((BaseActivity)view).showProgress())
                .h(new SubscribersCompleteAction(view))
                .o(new SubscribersDataConsumer(view), (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}
