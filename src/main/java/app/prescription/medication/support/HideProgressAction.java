/*
 * RxJava Action whose run calls hideProgress on the medication view it was built with, without any
 * cast.
 */
package app.prescription.medication.support;


import io.reactivex.functions.Action;

/**
 * Hides the progress indicator after a load.
 */
public final class HideProgressAction implements Action {
    public final MedicationView view;

    public HideProgressAction(MedicationView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
