package app.ui.brief;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Hides the progress indicator. presenter must be a BaseActivity.
 */
public final class BriefCompleteAction implements a {

    public final BriefCallView presenter;

    public BriefCompleteAction(BriefCallView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((BaseActivity) presenter).hideProgress();
    }
}
