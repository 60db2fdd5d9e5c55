package ui.emr.family_history;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ItemWrapperListResponse;

import j.a.k_2;

public class FamilyHistoryPresenter extends BasePresenter {


    public final FamilyHistoryView view;

    public FamilyHistoryPresenter(FamilyHistoryView view) {
        super(view);
        this.view = view;
    }

    /**
     * The id goes into the URL path unchanged. The callbacks cast the view to BaseActivity and
     * FamilyHistoryActivity, so it must be both. Errors go to handleError.
     */
    public void loadHistory(int id) {
        k_2 familyHistory = apiHelper.getRequest(
                "api/PatientFamilyHistories/" + id, null, ItemWrapperListResponse.class);
        compositeDisposable.c(familyHistory
                .i(disposable -> ((BaseActivity) view).showProgress())
                .h(new FamilyHistoryCompleteAction(view))
                .o(new FamilyHistorySuccessConsumer(view), (j.a.z.c<Throwable>) this::handleError,
                        j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}
