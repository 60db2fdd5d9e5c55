/*
 * Keeps the FAQ view. onSubscribe casts that view to BaseActivity to show its progress indicator,
 * so the view must be an activity.
 */
package app.faq;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class FaqPresenter extends BasePresenter {
    public final FaqView view;

    public FaqPresenter(FaqView view) {
        super(view);
        this.view = view;
    }


    public void onSubscribe(Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }

}
