package app.disease.presenter;

import e.a.b.a.a;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ProductListResponse;

public class DiseasePresenter extends BasePresenter {
    public final DiseaseView view;

    public void loadDiseases(int id) {
        // The callbacks cast the view to BaseActivity and DiseasesActivity, so any other
        // DiseaseView implementation fails at runtime.
        compositeDisposable.c(a.w("api/PatientDiseases/", id, apiService, null, ProductListResponse.class).i(disposable -> ((BaseActivity) this.view).showProgress()).h(new DiseasesCompleteAction(this.view)).o(new DiseasesConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public DiseasePresenter(DiseaseView view) {
        super(view);
        this.view = view;
    }
}
