/*
 * Receives the prescription list request's result, casts it to PrescriptionListResponse and passes
 * it to showPrescriptions; the held view must be a PrescriptionFragment, or the cast throws.
 */
package app.appointment.prescription;

import app.response.PrescriptionListResponse;

import io.reactivex.functions.Consumer;

public final class PrescriptionsConsumer implements Consumer {
    public final PrescriptionView view;

    public PrescriptionsConsumer(PrescriptionView prescriptionView) {
        this.view = prescriptionView;
    }

    @Override
    public final void accept(Object response) {
        ((PrescriptionFragment) this.view).showPrescriptions((PrescriptionListResponse) response);
    }
}
