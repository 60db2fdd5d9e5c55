/*
 * Hides the activity's progress indicator. It runs from doFinally, so it fires after success,
 * error or disposal, and the view must be a BaseActivity.
 */
package app.subscription.extend;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class ExtendCompleteAction implements Action {
    public final ExtendPackageView view;

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }

    public ExtendCompleteAction(ExtendPackageView extendPackageView) {
        this.view = extendPackageView;
    }
}
