/*
 * Hides the fragment's progress indicator. The presenter installs it with doFinally, so it runs
 * after success, error or disposal.
 */
package app.appointments.today;

import app.base.BaseFragment;

public final class LoadingFinishAction implements io.reactivex.functions.Action {
    public final TodayAppointmentsView view;

    @Override
    public final void run() {
        ((BaseFragment) this.view).hideProgress();
    }

    public LoadingFinishAction(TodayAppointmentsView todayAppointmentsView) {
        this.view = todayAppointmentsView;
    }
}
