/*
 * A horizontal calendar listener that, on each date pick, stores the formatted date on the
 * MyCalendarFragment and asks the fragment's CalendarPresenter for that day's slots.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the calendar fragment it was created for.
 */
public class CalendarDateListener extends HorizontalCalendarListener {

    public final MyCalendarFragment fragment;

    public CalendarDateListener(MyCalendarFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * A chosen date becomes the fragment's selectedDate, in the form setupViews gives it, and its
     * slots are loaded.
     */
    @Override
    public void onDateSelected(Calendar date, int position) {
        // The pattern keeps the picked time too: 31 January 2020 at 09:15 gives "2020-01-31
        // 09:15:00", and Locale.ENGLISH keeps the output independent of the device locale.
        fragment.selectedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date.getTime());
        // -1 means no doctor id: the date is still stored but nothing is loaded.
        // fragment.presenter must be a CalendarPresenter or the cast throws.
        if (fragment.userSession.getDoctorId() != -1) {
            ((CalendarPresenter) fragment.presenter).loadAppointmentsByDate(fragment.userSession.getDoctorId(), fragment.selectedDate);
        }
    }
}
