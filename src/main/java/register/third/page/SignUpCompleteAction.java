package register.third.page;

import app.base.BaseFragment;

import j.a.z.a;

/**
 * Hides the progress indicator; presenter must be a BaseFragment or the cast throws.
 */
public final class SignUpCompleteAction implements a {
    public final RegisterThirdPageView presenter;

    public SignUpCompleteAction(RegisterThirdPageView registerThirdPageView) {
        this.presenter = registerThirdPageView;
    }

    @Override
    public final void run() {
        ((BaseFragment) this.presenter).hideProgress();
    }
}
