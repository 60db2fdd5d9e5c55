package app.prescription.medication.support;

import com.zenvenor.se7etak_for_doctors.ui.prescription.medication.MedicationActivity;

import app.model.Prescription;

import io.reactivex.functions.Consumer;

/**
 * Passes the deleted Prescription to MedicationActivity.onMedicationDeleted. Both the view and the
 * emitted item must be those exact types, or the casts fail.
 */
public final class MedicationResultConsumer implements Consumer {
    public final MedicationView activity;

    public MedicationResultConsumer(MedicationView activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response) {
        ((MedicationActivity) this.activity).onMedicationDeleted((Prescription) response);
    }
}
