package app.schedule.shift;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Hides the progress indicator once the shift request has finished.
 */
public final class ShiftReloadAction implements a {

    public final ShiftView view;

    public ShiftReloadAction(ShiftView view) {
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
