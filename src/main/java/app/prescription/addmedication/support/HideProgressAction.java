/*
 * RxJava Action that calls hideProgress on the add-medication view directly, with no cast, because
 * AddMedicationView itself provides hideProgress.
 */
package app.prescription.addmedication.support;


import io.reactivex.functions.Action;

/**
 * Hides the progress indicator after a request.
 */
public final class HideProgressAction implements Action {
    public final AddMedicationView view;

    public HideProgressAction(AddMedicationView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
