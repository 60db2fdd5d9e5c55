package app.schedule;

import app.base.BaseFragment;

import j.a.z.a;

/**
 * Hides the progress indicator once the schedule request has finished.
 */
public final class ScheduleRefreshAction implements a {

    public final ScheduleView view;

    public ScheduleRefreshAction(ScheduleView view) {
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
