package app.shift.presenter;

import app.base.BaseFragment;

import j.a.z.a;

/**
 * Hides the progress indicator when run. The view must be a BaseFragment, or the cast throws
 * ClassCastException.
 */
public final class HideLoadingAction implements a {
    public final ShiftAppointmentsView view;

    public HideLoadingAction(ShiftAppointmentsView shiftAppointmentsView) {
        this.view = shiftAppointmentsView;
    }

    @Override
    public final void run() {
        ((BaseFragment) this.view).hideProgress();
    }
}
