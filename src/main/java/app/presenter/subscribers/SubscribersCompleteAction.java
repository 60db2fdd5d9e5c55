/*
 * Hides the subscribers screen's progress indicator; run via doFinally, it fires on success, error
 * or disposal.
 */
package app.presenter.subscribers;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class SubscribersCompleteAction implements Action {
    public final SubscribersView view;
    public SubscribersCompleteAction(SubscribersView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
