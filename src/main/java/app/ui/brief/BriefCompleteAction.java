package app.ui.brief;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator. presenter must be a BaseActivity.
 */
public final class BriefCompleteAction implements Action {

    public final BriefCallView presenter;

    public BriefCompleteAction(BriefCallView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((BaseActivity) presenter).hideProgress();
    }
}
