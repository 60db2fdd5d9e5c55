/*
 * Hides the subscription screen's progress indicator; run via doFinally, it fires on success,
 * error or disposal.
 */
package app.presenter.subscription;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class SubscriptionCompleteAction implements Action {
    public final SubscriptionView view;
    public SubscriptionCompleteAction(SubscriptionView view) {
        this.view = view;
    }

    @Override
    public final void run() {
          ((BaseActivity)view).hideProgress();
    }
}
