package appointments;

import app.base.BaseFragment;

import j.a.z.a;

public final class ReloadAction implements a {
    public final AppointmentsView view;

    public ReloadAction(AppointmentsView view) {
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
