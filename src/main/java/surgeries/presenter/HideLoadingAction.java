package surgeries.presenter;

import io.reactivex.functions.Action;

import app.base.BaseActivity;

/**
 * Hides the progress indicator. The view must be a BaseActivity.
 */
public final class HideLoadingAction implements Action {
    public final SurgeriesView view;

    public HideLoadingAction(SurgeriesView surgeriesView) {
        this.view = surgeriesView;
    }

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}
