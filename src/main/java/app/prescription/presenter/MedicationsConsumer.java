/*
 * Hands the loaded medication list to PrescriptionFragment.onMedicationsLoaded, which rebroadcasts
 * it on EventBus and refills the adapter. The view must be a PrescriptionFragment.
 */
package app.prescription.presenter;

import app.response.MedicationListResponse;

import io.reactivex.functions.Consumer;

public final class MedicationsConsumer implements Consumer {
	public final PrescriptionView view;

	public MedicationsConsumer(PrescriptionView prescriptionView) {
		this.view = prescriptionView;
	}

	@Override
	public final void accept(Object response) {
		((PrescriptionFragment) this.view).onMedicationsLoaded((MedicationListResponse) response);
	}
}
