package ui.emr.medical_tests;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.EntryListResponse;

import j.a.k_2;

public class MedicalTestsPresenter extends BasePresenter {


    public final MedicalTestsView view;

    public MedicalTestsPresenter(MedicalTestsView view) {
        super(view);
        this.view = view;
    }

    /**
     * The id goes into the URL path unchanged. The callbacks cast the view to BaseActivity and
     * MedicalTestsActivity. Errors go to handleError.
     */
    public void loadTests(int id) {
        k_2 request = apiHelper.getRequest(
                "api/PatientMedicalTests/" + id, null, EntryListResponse.class);
        compositeDisposable.c(request
                .i(disposable -> ((BaseActivity) view).showProgress())
                .h(new MedicalTestsCompleteAction(view))
                .o(new MedicalTestsSuccessConsumer(view), (j.a.z.c<Throwable>) this::handleError,
                        j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}
