package app.medication.prescription;

import j.a.x.c;

import app.base.BaseActivity;
import app.base.BasePresenter;

public class MedicationPresenter extends BasePresenter {
    public final MedicationView view;

    public MedicationPresenter(MedicationView view) {
        super(view);
        this.view = view;
    }

    /**
     * Both progress hooks cast the view to BaseActivity, so a view that is not an activity throws
     * ClassCastException.
     */
    public void onLoadStart(c it) {
        ((BaseActivity) view).showProgress();
    }

    public void onLoadFinish(c it) {
        ((BaseActivity) view).showProgress();
    }
}
