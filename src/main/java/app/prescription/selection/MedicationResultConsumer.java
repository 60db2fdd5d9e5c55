/*
 * Subscriber callback that passes a loaded MedicationListResponse to the activity's
 * showMedications. It casts both the view and the result, so any other type throws
 * ClassCastException.
 */
package app.prescription.selection;

import com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication.SelectableMedicationActivity;

import app.response.MedicationListResponse;

import io.reactivex.functions.Consumer;

public final class MedicationResultConsumer implements Consumer {
    public final MedicationSelectionView view;

    public MedicationResultConsumer(MedicationSelectionView view) {
        this.view = view;
    }

    @Override public final void accept(Object result) {
        ((SelectableMedicationActivity) this.view).showMedications((MedicationListResponse) result);
    }
}
