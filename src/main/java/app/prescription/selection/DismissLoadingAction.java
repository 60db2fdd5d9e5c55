/*
 * Used as a doFinally callback, it hides the given view's progress indicator once a request
 * completes, fails or is disposed.
 */
package app.prescription.selection;


/**
 * Hides the progress indicator when run.
 */
public final class DismissLoadingAction implements io.reactivex.functions.Action {
    public final MedicationSelectionView view;

    public DismissLoadingAction(MedicationSelectionView view) {
        this.view = view;
    }

    @Override public final void run() { this.view.hideProgress(); }
}
