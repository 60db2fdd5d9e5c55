package app.prescription.medication.support;

import com.zenvenor.se7etak_for_doctors.ui.prescription.medication.MedicationActivity;

import app.model.Prescription;

import j.a.z.c;

/**
 * Passes a loaded Prescription to MedicationActivity.showMedications. Both the view and the
 * emitted item must be those exact types, or the casts fail.
 */
public final class MedicationResultConsumer implements c {
    public final MedicationView activity;

    public MedicationResultConsumer(MedicationView activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        MedicationView medicationView = this.activity;
        Prescription prescription = (Prescription) obj;
        ((MedicationActivity) medicationView).showMedications(prescription);
    }
}
