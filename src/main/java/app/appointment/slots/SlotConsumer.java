/*
 * RxJava consumer used as the success handler of the slot deletion subscription, forwarding the
 * emitted item to the screen.
 */
package app.appointment.slots;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.appointment.AppointmentDataActivity;

import app.model.SlotSchedule;

import io.reactivex.functions.Consumer;

/**
 * Passes the delete result on to the appointment screen.
 */
public final class SlotConsumer implements Consumer {

    public final AppointmentSlotsView view;

    public SlotConsumer(AppointmentSlotsView view) {
        this.view = view;
    }

    /**
     * Both casts are unchecked: the view must be an AppointmentDataActivity and the item a
     * SlotSchedule, or a ClassCastException is thrown.
     */
    @Override
    public final void accept(Object result) {
        ((AppointmentDataActivity) view).onDeleteSuccess((SlotSchedule) result);
    }
}
