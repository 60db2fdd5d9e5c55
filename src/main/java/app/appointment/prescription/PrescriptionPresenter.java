package app.appointment.prescription;

import app.base.BaseFragment;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class PrescriptionPresenter extends BasePresenter {
    public final PrescriptionView view;

    public PrescriptionPresenter(PrescriptionView view) {
        super(view);
        this.view = view;
    }

    /**
     * Both hooks cast the view to BaseFragment, so any other PrescriptionView implementation
     * throws ClassCastException.
     */
    public void onLoadStart(Disposable it) {
        ((BaseFragment) view).showProgress();
    }

    public void onLoadFinish(Disposable it) {
        ((BaseFragment) view).hideProgress();
    }
}
