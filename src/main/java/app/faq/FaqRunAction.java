package app.faq;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Hides the FAQ screen's progress indicator; the view must be a BaseActivity or run() throws.
 */
public final class FaqRunAction implements a {
    public final FaqView view;

    public FaqRunAction(FaqView view) {

        this.view = view;
    }

    /**
     * Runs without arguments, so it cannot tell one outcome from another.
     */
    @Override
    public void run() {
        ((BaseActivity) view).hideProgress();
    }
}
