/*
 * RxJava Action that hides the appointments view's progress indicator each time it runs.
 */
package appointments;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

public final class AppointmentsHideProgressAction implements Action {
    /**
     * The AppointmentsView passed in; run casts it to BaseFragment.
     */
    public final AppointmentsView view;

    public AppointmentsHideProgressAction(AppointmentsView view) {
        this.view = view;
    }

    /**
     * Only hides the progress. The view must be a BaseFragment.
     */
    @Override
    public final void run() {
        ((BaseFragment)this.view).hideProgress();
    }
}
