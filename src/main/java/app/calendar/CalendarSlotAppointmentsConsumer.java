/*
 * Opens each Appointment delivered by an RxJava stream through the calendar fragment's
 * openAppointment. Because the stored view is cast to MyCalendarFragment, it must be one.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import app.model.Appointment;

import io.reactivex.functions.Consumer;

public final class CalendarSlotAppointmentsConsumer implements Consumer<Appointment> {
    public final CalendarView view;

    public CalendarSlotAppointmentsConsumer(CalendarView view) {

        this.view = view;
    }

    @Override
    public void accept(Appointment appointment) {
        ((MyCalendarFragment) view).openAppointment(appointment);
    }
}
