/*
 * RxJava Action whose run casts the FAQ view to BaseActivity and calls hideProgress. The action
 * holds no state beyond that view.
 */
package app.faq;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the FAQ screen's progress indicator; the view must be a BaseActivity or run() throws.
 */
public final class FaqHideProgressAction implements Action {
    public final FaqView view;

    public FaqHideProgressAction(FaqView view) {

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
