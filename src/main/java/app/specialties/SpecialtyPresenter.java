/*
 * Presenter that shows the view's progress indicator when a subscription starts.
 */
package app.specialties;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class SpecialtyPresenter extends BasePresenter {
    public final SpecialtyView view;

    public SpecialtyPresenter(SpecialtyView specialtyView) {
        super(specialtyView);
        this.view = specialtyView;
    }

    /**
     * The view must be a BaseActivity, or the cast throws.
     */
    public void showProgressOnSubscribe(Disposable disposable) {
        ((BaseActivity) this.view).showProgress();
    }
}
