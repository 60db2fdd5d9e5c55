package app.prescription.medication.support;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.Prescription;

import j.a.a0.b.a;

public class MedicationPresenter extends BasePresenter {
    public final MedicationView view;

    public MedicationPresenter(MedicationView view) {
        super(view);
        this.view = view;
    }

    /**
     * Fetches one prescription by id. The result goes to MedicationResultConsumer, and errors go
     * to handleError.
     */
    public void loadMedication(int medicineId) {
        compositeDisposable.c(apiClient.get("api/PatientMedicationPrescriptions/" + medicineId, null, Prescription.class)
                .i(disposable -> ((BaseActivity) view).showProgress())
                .h(new MedicationDisposeAction(view))
                .o(new MedicationResultConsumer(view), this::handleError, a.c, a.d));
    }
}
