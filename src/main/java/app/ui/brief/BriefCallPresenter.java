package app.ui.brief;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Hands the BriefCallView to BasePresenter and also keeps it as a typed field, so its own methods
 * can call the screen directly.
 */
public class BriefCallPresenter extends BasePresenter {

    public final BriefCallView view;

    public BriefCallPresenter(BriefCallView view) {
        super(view);
        this.view = view;
    }

    /**
     * Only shows the progress indicator, and the argument is not read. view must be a
     * BaseActivity.
     */
    public void onLoadingAnswers(final Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }
}
