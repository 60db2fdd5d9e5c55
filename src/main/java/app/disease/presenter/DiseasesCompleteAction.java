/*
 * RxJava Action that DiseasePresenter runs in doFinally to hide progress after loading ends.
 */
package app.disease.presenter;


import io.reactivex.functions.Action;

/**
 * Hides the progress indicator.
 */
public final class DiseasesCompleteAction implements Action {
    public final DiseaseView view;

    public DiseasesCompleteAction(DiseaseView diseaseView) {
        this.view = diseaseView;
    }

    @Override
    public final void run() {
        this.view.hideProgress();
    }
}
