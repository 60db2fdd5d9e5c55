/*
 * RxJava Action for the schedule screen. It keeps a ScheduleView and reaches hideProgress through
 * a BaseFragment cast, so it works only with fragment-based views.
 */
package app.schedule;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator once the schedule request has finished.
 */
public final class ScheduleHideProgressAction implements Action {

    public final ScheduleView view;

    public ScheduleHideProgressAction(ScheduleView view) {
        this.view = view;
    }

    /**
     * The view must be a BaseFragment, or this cast throws.
     */
    @Override
    public final void run() {
        ((BaseFragment) view).hideProgress();
    }
}
