/*
 * Receives the pending-appointments response from loadPendingAppointments and passes it to the
 * fragment's showAppointments. The view must be a ShiftAppointmentsFragment and the item a
 * ListEnvelopeResponse, or a cast fails.
 */
package app.shift.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments.ShiftAppointmentsFragment;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

public final class PendingAppointmentsConsumer implements Consumer {
    public final ShiftAppointmentsView view;

    public PendingAppointmentsConsumer(ShiftAppointmentsView shiftAppointmentsView) {
        this.view = shiftAppointmentsView;
    }

    @Override
    public final void accept(Object obj) {
        ((ShiftAppointmentsFragment) this.view).showAppointments((ListEnvelopeResponse) obj);
    }
}
