/*
 * Wraps a MedicationView as an RxJava Action, usable as an onComplete callback that ends that
 * view's progress display.
 */
package app.medication.prescription;


/**
 * Hides progress when run.
 */
public final class CompletionAction implements io.reactivex.functions.Action {
    public final MedicationView view;

    public CompletionAction(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
