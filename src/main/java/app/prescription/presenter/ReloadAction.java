package app.prescription.presenter;

import app.base.BaseFragment;

/**
 * Only hides the progress indicator and does not reload anything.
 */
public final class ReloadAction implements io.reactivex.functions.Action {
	public final PrescriptionView view;

	public ReloadAction(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void run() {
		this.view.hideProgress();
	}
}
