/*
 * RxJava Action for the main screen that keeps its MainView and, each time it runs, reaches
 * hideProgress through a cast to BaseActivity.
 */
package app.main.actions;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator of the activity behind the view; the view must be a BaseActivity or
 * run() throws ClassCastException.
 */
public final class MainHideProgressAction implements Action {
    /**
     * Set once, so every run hides progress on the same view.
     */
    public final MainView view;

    public MainHideProgressAction(MainView view) {

        this.view = view;
    }

    /**
     * Takes no input, so it hides progress the same way however the work ended.
     */
    @Override
    public void run() {
        ((BaseActivity) view).hideProgress();
    }
}
