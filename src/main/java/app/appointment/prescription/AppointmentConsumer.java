/*
 * Receives the appointment request's result, casts it to AppointmentRecord and passes it to
 * showAppointment; the held view must be a PrescriptionFragment, or the cast throws.
 */
package app.appointment.prescription;

import app.model.AppointmentRecord;

import io.reactivex.functions.Consumer;

public final class AppointmentConsumer implements Consumer {
    public final PrescriptionView view;

    public AppointmentConsumer(PrescriptionView prescriptionView) {
        this.view = prescriptionView;
    }

    @Override
    public final void accept(Object record) {
        ((PrescriptionFragment) this.view).showAppointment((AppointmentRecord) record);
    }
}
