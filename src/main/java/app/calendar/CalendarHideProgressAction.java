/*
 * An RxJava Action that CalendarPresenter installs with doFinally on every request, so progress
 * shown at subscribe is hidden after success, error or disposal.
 */
package app.calendar;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

/**
 * Hides the calendar screen's progress; the view must be a BaseFragment or run() throws.
 */
public final class CalendarHideProgressAction implements Action {
    public final CalendarView view;

    public CalendarHideProgressAction(CalendarView view) {

        this.view = view;
    }

    /**
     * Takes no input, so progress is hidden the same way whatever the result.
     */
    @Override
    public void run() {
        ((BaseFragment) view).hideProgress();
    }
}
