package app.ui.brief;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator. view must be a BaseActivity.
 */
public final class BriefCompleteAction implements Action {

    public final BriefCallView view;

    public BriefCompleteAction(BriefCallView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity) view).hideProgress();
    }
}
