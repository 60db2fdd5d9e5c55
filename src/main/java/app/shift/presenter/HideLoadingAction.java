/*
 * doFinally callback for each ShiftAppointmentsPresenter request; it casts the view to
 * BaseFragment, so the view must be one.
 */
package app.shift.presenter;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final ShiftAppointmentsView view;

    public HideLoadingAction(ShiftAppointmentsView shiftAppointmentsView) {
        this.view = shiftAppointmentsView;
    }

    @Override
    public final void run() {
        ((BaseFragment) this.view).hideProgress();
    }
}
