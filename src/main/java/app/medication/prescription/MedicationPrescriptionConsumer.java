package app.medication.prescription;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards each result to the view's showAppointments. response must be a ListEnvelopeResponse,
 * or the cast throws.
 */
public final class MedicationPrescriptionConsumer implements Consumer {
    public final MedicationView view;

    public MedicationPrescriptionConsumer(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void accept(Object response) {
        this.view.showAppointments((ListEnvelopeResponse) response);
    }
}
