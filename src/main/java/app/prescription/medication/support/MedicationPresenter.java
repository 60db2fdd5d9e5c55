/*
 * Deletes a patient's medication prescription on the server, showing progress while the request
 * runs and hiding it when the request ends either way.
 */
package app.prescription.medication.support;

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
    public void deleteMedication(int prescriptionId) {
        // The reply is read as a Prescription, because the consumer casts the emitted item to that
        // type.
        compositeDisposable.add(apiHelper.delete("api/PatientMedicationPrescriptions/" + prescriptionId, null, Prescription.class)
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new HideProgressAction(view))
                .subscribe(new MedicationResultConsumer(view), this::handleError));
    }
}
