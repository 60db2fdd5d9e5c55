package app.medication.prescription;

import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.MedicationActivity;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards each result to MedicationActivity.showAppointments. The view must be a
 * MedicationActivity and obj a ListEnvelopeResponse, or the cast throws.
 */
public final class MedicationPrescriptionConsumer implements Consumer {
    public final MedicationView view;

    public MedicationPrescriptionConsumer(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void accept(Object obj) {
        ((MedicationActivity) this.view).showAppointments((ListEnvelopeResponse) obj);
    }
}
