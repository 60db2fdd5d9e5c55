/*
 * Adds nothing to BaseView, and the calendar consumers cast it to the concrete fragment.
 */
package app.calendar;

import app.base.BaseView;

public interface CalendarView extends BaseView {
}
