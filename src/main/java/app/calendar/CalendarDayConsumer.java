/*
 * Forwards an ApiResponse from an RxJava stream to the calendar fragment's onDayActivated. Because
 * accept casts the view, it must be a MyCalendarFragment.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class CalendarDayConsumer implements Consumer<ApiResponse> {
    public final CalendarView view;

    public CalendarDayConsumer(CalendarView view) {

        this.view = view;
    }

    @Override
    public void accept(ApiResponse apiResponse) {
        ((MyCalendarFragment) view).onDayActivated(apiResponse);
    }
}
