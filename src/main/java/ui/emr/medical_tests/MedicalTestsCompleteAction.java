/*
 * RxJava Action that hides the medical tests screen's progress. The presenter runs it in
 * doFinally, after success, error or disposal.
 */
package ui.emr.medical_tests;


import io.reactivex.functions.Action;

/**
 * Hides progress when run.
 */
public final class MedicalTestsCompleteAction implements Action
{
    public final MedicalTestsView view;
    
    public MedicalTestsCompleteAction(final MedicalTestsView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
