package app.allergy.presenter;

import e.a.b.a.a;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.WrapperListResponse;

public class AllergyPresenter extends BasePresenter {
    public final AllergyView view;

    /**
     * The callbacks cast the view to BaseActivity and AllergiesActivity, so any other AllergyView
     * implementation fails at runtime.
     */
    public void loadAllergies(int id) {
        compositeDisposable.c(a.w("api/PatientAllergies/", id, apiService, null, WrapperListResponse.class).i(disposable -> ((BaseActivity) this.view).showProgress()).h(new AllergiesCompleteAction(this.view)).o(new AllergiesConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public AllergyPresenter(AllergyView view) {
        super(view);
        this.view = view;
    }
}
