/*
 * Adapts SurgeriesView.hideProgress to an RxJava Action, so it can be passed to operators such as
 * doFinally.
 */
package surgeries.presenter;

import io.reactivex.functions.Action;


/**
 * Hides the progress indicator.
 */
public final class HideLoadingAction implements Action {
    public final SurgeriesView view;

    public HideLoadingAction(SurgeriesView surgeriesView) {
        this.view = surgeriesView;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
