/*
 * RxJava Action given to doFinally by the presenter, which hides the progress indicator when the
 * upload stream ends. The view must be a BaseFragment.
 */
package app.register.secondpage;

import app.base.BaseFragment;

public final class HideLoadingAction
implements io.reactivex.functions.Action {
    public final RegisterSecondPageView view;

    public HideLoadingAction(RegisterSecondPageView registerSecondPageView) {
        this.view = registerSecondPageView;
    }

    @Override
    public final void run() {
        ((BaseFragment)this.view).hideProgress();
    }
}
