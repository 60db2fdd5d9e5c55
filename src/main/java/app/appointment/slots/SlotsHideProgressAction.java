/*
 * An RxJava Action holding one AppointmentSlotsView; running it calls hideProgress on that view as
 * a BaseActivity, so it can serve as a request's finally step.
 */
package app.appointment.slots;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator once the delete request has finished.
 */
public final class SlotsHideProgressAction implements Action {

    /**
     * The view whose progress run hides, fixed at construction.
     */
    public final AppointmentSlotsView view;

    public SlotsHideProgressAction(AppointmentSlotsView view) {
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
