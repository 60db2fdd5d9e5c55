package app.prescription.selection;

import com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication.SelectableMedicationActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.Prescription;
import app.model2.MedicationItemResponse;
import app.response.DefaultResponse;

import j.a.k_2;
import j.a.x.c;

/**
 * Writes server results into the lists of SelectableMedicationActivity, so the view must be that
 * activity.
 */
public class MedicationSelectionPresenter extends BasePresenter {
    public final MedicationSelectionView view;

    public MedicationSelectionPresenter(MedicationSelectionView view) {
        super(view);
        this.view = view;
    }

    /**
     * On success, the returned medication replaces the list entry at this prescription's index.
     */
    public void loadPrescription(Prescription prescription) {
        k_2 apiCall = this.apiHelper.l("api/PatientMedicationPrescriptions/", prescription, MedicationItemResponse.class);
        compositeDisposable.c(apiCall
                .i(n -> ((BaseActivity) view).showProgress())
                .h(new DismissLoadingAction(view))
                .o(n -> onPrescriptionLoaded(prescription, (MedicationItemResponse) n), this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * The request path ends with this medication's id. On success, the same object is shown as
     * unselected.
     */
    public void loadMedication(Prescription medication) {
        k_2 apiCall = this.apiHelper.a("api/PatientMedicationPrescriptions/" + medication.getId(), null, Prescription.class);
        compositeDisposable.c(apiCall
                .i(n -> ((BaseActivity) view).showProgress())
                .h(new DismissLoadingAction(view))
                .o(response -> onMedicationDeselected(medication, (Prescription) response), this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * The returned medication takes the caller's index, so it replaces the same list position.
     * That index must lie within medications, or set throws.
     */
    public void onPrescriptionLoaded(Prescription previousPrescription, MedicationItemResponse response) {
        response.getMedication().setSelected(true);
        response.getMedication().setIndex(previousPrescription.getIndex());
        Prescription medication = response.getMedication();
        SelectableMedicationActivity activity = (SelectableMedicationActivity) view;
        activity.medications.set(medication.getIndex(), medication);
        // The item is added on every success, so loading the same medication twice adds it twice.
        activity.selectedMedications.add(medication);
        activity.adapter.notifyDataSetChanged();
        p.a.a.c.b().f(new DefaultResponse());
    }

    /**
     * Only the passed-in prescription is changed and put back at its index. The returned
     * prescription is not read, and selectedMedications is left as it is.
     */
    public void onMedicationDeselected(Prescription currentPrescription, Prescription deSelectedMedication) {
        SelectableMedicationActivity activity = (SelectableMedicationActivity) view;
        currentPrescription.setSelected(false);
        activity.medications.set(currentPrescription.getIndex(), currentPrescription);
        activity.adapter.notifyDataSetChanged();
        p.a.a.c.b().f(new DefaultResponse());
    }

    public void onLoadError(c n) {
        ((BaseActivity) this.view).showProgress();
    }
}
