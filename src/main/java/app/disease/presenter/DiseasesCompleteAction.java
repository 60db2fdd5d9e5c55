package app.disease.presenter;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator. The view must be a BaseActivity, or the cast throws
 * ClassCastException.
 */
public final class DiseasesCompleteAction implements Action {
    public final DiseaseView view;

    public DiseasesCompleteAction(DiseaseView diseaseView) {
        this.view = diseaseView;
    }

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}
