package register.third.page;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator; presenter must be a BaseFragment or the cast throws.
 */
public final class SignUpCompleteAction implements Action {
    public final RegisterThirdPageView presenter;

    public SignUpCompleteAction(RegisterThirdPageView registerThirdPageView) {
        this.presenter = registerThirdPageView;
    }

    @Override
    public final void run() {
        ((BaseFragment) this.presenter).hideProgress();
    }
}
