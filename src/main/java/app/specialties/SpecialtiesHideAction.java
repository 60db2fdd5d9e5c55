/*
 * RxJava Action for the specialties screen. It holds only its view and hides progress through that
 * view on each run.
 */
package app.specialties;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class SpecialtiesHideAction implements Action {
    public final SpecialtyView view;

    public SpecialtiesHideAction(SpecialtyView specialtyView) {
        this.view = specialtyView;
    }

    /**
     * Hides the progress indicator. The view must be a BaseActivity or the cast throws.
     */
    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}
