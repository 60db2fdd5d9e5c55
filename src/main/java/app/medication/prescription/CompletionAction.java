package app.medication.prescription;

import app.base.BaseActivity;

/**
 * Hides progress when run. The view must be a BaseActivity, or a ClassCastException follows.
 */
public final class CompletionAction implements io.reactivex.functions.Action {
    public final MedicationView view;

    public CompletionAction(MedicationView medicationView) {
        this.view = medicationView;
    }

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}
