/*
 * RxJava Action that calls hideProgress on its PrescriptionView each time it runs, with no cast
 * and no other state.
 */
package app.prescription.presenter;


/**
 * Hides the progress indicator.
 */
public final class HideProgressAction implements io.reactivex.functions.Action {
	public final PrescriptionView view;

	public HideProgressAction(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void run() {
		this.view.hideProgress();
	}
}
