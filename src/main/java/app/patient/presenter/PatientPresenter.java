package app.patient.presenter;

import e.a.b.a.a;

import app.base.BasePresenter;
import app.model.PatientHistory;

public class PatientPresenter extends BasePresenter {
    public final PatientView view;

    public void loadPatient(int id) {
        // Unlike the other presenters, the callbacks call PatientView methods directly, so no cast
        // to a concrete screen class is needed.
        compositeDisposable.c(a.w("api/Patients/", id, apiService, null, PatientHistory.class).i(disposable -> view.showProgress()).h(view::hideProgress).o(view::showPatient, this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public PatientPresenter(PatientView view) {
        super(view);
        this.view = view;
    }
}
