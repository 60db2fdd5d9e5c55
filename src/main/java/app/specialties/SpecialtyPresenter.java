package app.specialties;

import app.base.BaseActivity;
import app.base.BasePresenter;

import j.a.x.c;

public class SpecialtyPresenter extends BasePresenter {
    public final SpecialtyView view;

    public SpecialtyPresenter(SpecialtyView specialtyView) {
        super(specialtyView);
        this.view = specialtyView;
    }

    /**
     * Shows the progress indicator whenever it is called. The view must be a BaseActivity.
     */
    public void dispose(c disposable) {
        ((BaseActivity) this.view).showProgress();
    }
}
