package app.prescription.medication.support;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.Prescription;

public class MedicationPresenter extends BasePresenter {
    public final MedicationView view;

    public MedicationPresenter(MedicationView view) {
        super(view);
        this.view = view;
    }

    /**
     * Deletes one prescription by id. The result goes to MedicationResultConsumer, and errors go
     * to handleError.
     */
    public void loadMedication(int medicineId) {
        compositeDisposable.add(apiHelper.delete("api/PatientMedicationPrescriptions/" + medicineId, null, Prescription.class)
                .doOnSubscribe(disposable -> ((BaseActivity) view).showProgress())
                .doFinally(new MedicationDisposeAction(view))
                .subscribe(new MedicationResultConsumer(view), this::handleError));
    }
}
