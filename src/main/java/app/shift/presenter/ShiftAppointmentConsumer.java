/*
 * Receives the SlotSchedule returned by cancelAppointment and passes it to the fragment's
 * handleCancelAppointment; the view must be a ShiftAppointmentsFragment and the item a
 * SlotSchedule.
 */
package app.shift.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments.ShiftAppointmentsFragment;

import app.model.SlotSchedule;

import io.reactivex.functions.Consumer;

public final class ShiftAppointmentConsumer implements Consumer {
    public final ShiftAppointmentsView view;

    public ShiftAppointmentConsumer(ShiftAppointmentsView shiftAppointmentsView) {
        this.view = shiftAppointmentsView;
    }

    @Override
    public final void accept(Object obj) {
        ((ShiftAppointmentsFragment) this.view).handleCancelAppointment((SlotSchedule) obj);
    }
}
