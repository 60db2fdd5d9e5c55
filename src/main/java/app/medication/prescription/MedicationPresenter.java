package app.medication.prescription;

import io.reactivex.disposables.Disposable;

import app.base.BasePresenter;

public class MedicationPresenter extends BasePresenter {
    public final MedicationView view;

    public MedicationPresenter(MedicationView view) {
        super(view);
        this.view = view;
    }

    /**
     * The progress hooks run when a request starts and when it finishes.
     */
    public void onLoadStart(Disposable disposable) {
        view.showProgress();
    }

    public void onLoadFinish(Disposable disposable) {
        view.hideProgress();
    }
}
