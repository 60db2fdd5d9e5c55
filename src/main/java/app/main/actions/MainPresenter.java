/*
 * Keeps the main screen's view. onSubscribe casts that view to BaseActivity and shows its progress
 * indicator, so the view must be an activity.
 */
package app.main.actions;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter {

    public final MainView view;

    public MainPresenter(MainView view) {
        super(view);
        this.view = view;
    }


    public void onSubscribe(Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }
}
