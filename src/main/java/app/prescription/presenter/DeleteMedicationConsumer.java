/*
 * Forwards a delete reply to PrescriptionFragment.onMedicationDeleted. The view must be a
 * PrescriptionFragment and the reply a Prescription, or the casts throw ClassCastException.
 */
package app.prescription.presenter;

import app.model.Prescription;

import io.reactivex.functions.Consumer;

public final class DeleteMedicationConsumer implements Consumer {
	public final PrescriptionView view;

	public DeleteMedicationConsumer(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void accept(Object response) {
		((PrescriptionFragment) this.view).onMedicationDeleted((Prescription) response);
	}
}
