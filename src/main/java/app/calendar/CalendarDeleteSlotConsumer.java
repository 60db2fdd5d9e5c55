/*
 * Passes each SlotSchedule from an RxJava stream to the calendar fragment's onSlotDeactivated.
 * Because accept casts the stored view, it must be a MyCalendarFragment.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import app.model.SlotSchedule;

import io.reactivex.functions.Consumer;

public final class CalendarDeleteSlotConsumer implements Consumer<SlotSchedule> {
    public final CalendarView view;

    public CalendarDeleteSlotConsumer(CalendarView view) {

        this.view = view;
    }

    @Override
    public void accept(SlotSchedule slotSchedule) {
        ((MyCalendarFragment) view).onSlotDeactivated(slotSchedule);
    }
}
