package app.medication.prescription;

import io.reactivex.disposables.Disposable;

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
    public void onLoadStart(Disposable it) {
        ((BaseActivity) view).showProgress();
    }

    public void onLoadFinish(Disposable it) {
        ((BaseActivity) view).hideProgress();
    }
}
