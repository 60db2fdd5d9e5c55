/*
 * An RxJava Consumer that passes the ApiResponse of a delete-all-slots-of-day request to
 * onDayDeactivated; CalendarPresenter.deleteAllSlotsForDay subscribes it as the success handler.
 */
package app.calendar;

import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

/**
 * Reports the response to deleting all slots of a day; the view must be a MyCalendarFragment.
 */
public final class CalendarDeleteDayConsumer implements Consumer<ApiResponse> {
    /**
     * Held as a CalendarView and cast only in accept, so a wrong type fails when a reply arrives,
     * not at construction.
     */
    public final CalendarView view;

    public CalendarDeleteDayConsumer(CalendarView view) {

        this.view = view;
    }

    /**
     * Calls onDayDeactivated with the response.
     */
    @Override
    public void accept(ApiResponse apiResponse) {
        ((MyCalendarFragment) view).onDayDeactivated(apiResponse);
    }
}
