package app.medication.prescription;

import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.MedicationActivity;

import app.response.PatientMedicineListResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards each result to MedicationActivity.showMedications. The view must be a
 * MedicationActivity and obj a PatientMedicineListResponse, or the cast throws.
 */
public final class MedicationItemConsumer implements Consumer {
    public final MedicationView view;

    public MedicationItemConsumer(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void accept(Object obj) {
        ((MedicationActivity) this.view).showMedications((PatientMedicineListResponse) obj);
    }
}
