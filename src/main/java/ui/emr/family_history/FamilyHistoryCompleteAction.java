/*
 * RxJava Action that hides the family history screen's progress. The presenter runs it in
 * doFinally, so it fires after success, error or disposal.
 */
package ui.emr.family_history;


import io.reactivex.functions.Action;

/**
 * Hides progress when run.
 */
public final class FamilyHistoryCompleteAction implements Action
{
    public final FamilyHistoryView view;
    
    public FamilyHistoryCompleteAction(final FamilyHistoryView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
