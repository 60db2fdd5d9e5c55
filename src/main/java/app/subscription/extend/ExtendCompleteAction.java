package app.subscription.extend;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Runs when the extend request ends. The view must be a BaseActivity, or the cast fails.
 */
public final class ExtendCompleteAction implements a {
    public final ExtendPackageView view;

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }

    public ExtendCompleteAction(ExtendPackageView extendPackageView) {
        this.view = extendPackageView;
    }
}
