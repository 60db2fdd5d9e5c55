// Stand-in for devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener (HorizontalCalendar library,
// not served): told which date of the strip was selected.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/**
 * Only onDateSelected is here; the library's listener also has scroll and long-click callbacks.
 */
public abstract class HorizontalCalendarListener {

    public abstract void onDateSelected(Calendar date, int position);
}
