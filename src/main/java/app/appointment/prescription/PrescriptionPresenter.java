package app.appointment.prescription;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class PrescriptionPresenter extends BasePresenter {
    public final PrescriptionView view;

    public PrescriptionPresenter(PrescriptionView view) {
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
