package register.third.page;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator; view must be a BaseFragment or the cast throws.
 */
public final class SignUpCompleteAction implements Action {
    public final RegisterThirdPageView view;

    public SignUpCompleteAction(RegisterThirdPageView registerThirdPageView) {
        this.view = registerThirdPageView;
    }

    @Override
    public final void run() {
        ((BaseFragment) this.view).hideProgress();
    }
}
