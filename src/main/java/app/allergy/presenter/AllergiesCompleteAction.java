/*
 * RxJava Action that AllergyPresenter runs in doFinally, so progress hides once loading ends.
 */
package app.allergy.presenter;


import io.reactivex.functions.Action;

/**
 * Hides the progress indicator.
 */
public final class AllergiesCompleteAction implements Action {
    public final AllergyView view;

    public AllergiesCompleteAction(AllergyView allergyView) {
        this.view = allergyView;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
