package app.ui.brief;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class BriefCallBase extends BasePresenter {

    public final BriefCallView presenter;

    public BriefCallBase(BriefCallView presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    /**
     * Only shows the progress indicator, and the argument is not read. presenter must be a
     * BaseActivity.
     */
    public void refresh(final Disposable e) {
        ((BaseActivity) presenter).showProgress();
    }
}
