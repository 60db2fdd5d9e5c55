/*
 * RxJava Action for the shift screen. Unlike the schedule variant it casts to BaseActivity, so the
 * ShiftView it holds must be an activity.
 */
package app.schedule.shift;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator once the shift request has finished.
 */
public final class ShiftHideProgressAction implements Action {

    public final ShiftView view;

    public ShiftHideProgressAction(ShiftView view) {
        this.view = view;
    }

    /**
     * The view must be a BaseActivity, or this cast throws.
     */
    @Override
    public final void run() {
        ((BaseActivity) view).hideProgress();
    }
}
