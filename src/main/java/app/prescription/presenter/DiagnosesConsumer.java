package app.prescription.presenter;

import app.model2.IdLookupResponse;

import j.a.z.c;

/**
 * Passes the diagnosis list to the view, which must be a PrescriptionFragment.
 */
public final class DiagnosesConsumer implements c {
	public final PrescriptionView view;

	public DiagnosesConsumer(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void accept(Object obj) {
		((PrescriptionFragment) this.view).onDiagnosesLoaded((IdLookupResponse) obj);
	}
}
