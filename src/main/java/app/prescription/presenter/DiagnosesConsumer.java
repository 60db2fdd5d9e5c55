/*
 * Passes the diagnosis-type lookup to PrescriptionFragment.onDiagnosesLoaded, which builds the
 * radio buttons and starts the prescription load. Either cast fails on other types.
 */
package app.prescription.presenter;

import app.response.IdLookupResponse;

import io.reactivex.functions.Consumer;

public final class DiagnosesConsumer implements Consumer {
	public final PrescriptionView view;

	public DiagnosesConsumer(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void accept(Object response) {
		((PrescriptionFragment) this.view).onDiagnosesLoaded((IdLookupResponse) response);
	}
}
