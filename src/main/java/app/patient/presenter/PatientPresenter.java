/*
 * Loads one patient's PatientHistory by id and passes it to PatientView.showPatient, showing
 * progress while the request runs.
 */
package app.patient.presenter;

import common.net.RequestHelper;

import app.base.BasePresenter;
import app.model.PatientHistory;

public class PatientPresenter extends BasePresenter {
    public final PatientView view;

    public void loadPatient(int id) {
        // Progress hooks and the result handler are method references on the view; hideProgress
        // runs after success, error or disposal.
        compositeDisposable.add(RequestHelper.getById("api/Patients/", id, apiHelper, null, PatientHistory.class).doOnSubscribe(disposable -> view.showProgress()).doFinally(view::hideProgress).subscribe(view::showPatient, this::handleError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    public PatientPresenter(PatientView view) {
        super(view);
        this.view = view;
    }
}
