package app.medication.prescription;

import app.response.PatientMedicineListResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards each result to the view's showMedications. response must be a PatientMedicineListResponse, or
 * the cast throws.
 */
public final class MedicationItemConsumer implements Consumer {
    public final MedicationView view;

    public MedicationItemConsumer(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void accept(Object response) {
        this.view.showMedications((PatientMedicineListResponse) response);
    }
}
