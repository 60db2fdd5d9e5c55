package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

/**
 * Holds the calendar fragment it was created for.
 */
public class CalendarFragmentBinder extends h.a.a.l.b {

    public final MyCalendarFragment fragment;

    public CalendarFragmentBinder(MyCalendarFragment fragment) {

        this.fragment = fragment;
    }
}
