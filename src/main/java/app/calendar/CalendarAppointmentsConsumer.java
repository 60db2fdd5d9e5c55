/*
 * Hands each SlotFilterResponse emitted by an RxJava stream to the calendar fragment's showSlots.
 * Because accept casts the stored view, that view must be a MyCalendarFragment.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import app.response.SlotFilterResponse;

import io.reactivex.functions.Consumer;

public final class CalendarAppointmentsConsumer implements Consumer<SlotFilterResponse> {
    public final CalendarView view;

    public CalendarAppointmentsConsumer(CalendarView view) {

        this.view = view;
    }

    @Override
    public void accept(SlotFilterResponse slotFilterResponse) {
        ((MyCalendarFragment) view).showSlots(slotFilterResponse);
    }
}
