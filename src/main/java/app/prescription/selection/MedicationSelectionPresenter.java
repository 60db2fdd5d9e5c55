package app.prescription.selection;

import com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication.SelectableMedicationActivity;

import app.base.BasePresenter;
import app.model.Prescription;
import app.response.MedicationItemResponse;
import app.response.DefaultResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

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
    public void addPrescription(Prescription prescription) {
        Observable<MedicationItemResponse> apiCall = this.apiHelper.postJson("api/PatientMedicationPrescriptions/", prescription, MedicationItemResponse.class);
        compositeDisposable.add(apiCall
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new DismissLoadingAction(view))
                .subscribe(response -> onPrescriptionAdded(prescription, response), this::handleError));
    }

    /**
     * The request path ends with this medication's id. On success, the same object is shown as
     * unselected.
     */
    public void deleteMedication(Prescription medication) {
        Observable<Prescription> apiCall = this.apiHelper.delete("api/PatientMedicationPrescriptions/" + medication.getId(), null, Prescription.class);
        compositeDisposable.add(apiCall
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new DismissLoadingAction(view))
                .subscribe(response -> onMedicationDeselected(medication, response), this::handleError));
    }

    /**
     * The returned medication takes the caller's index, so it replaces the same list position.
     * That index must lie within selectedMedications, or set throws.
     */
    public void onPrescriptionAdded(Prescription previousPrescription, MedicationItemResponse response) {
        response.getMedication().setSelected(true);
        response.getMedication().setIndex(previousPrescription.getIndex());
        Prescription medication = response.getMedication();
        SelectableMedicationActivity activity = (SelectableMedicationActivity) view;
        activity.selectedMedications.set(medication.getIndex(), medication);
        // The item is added on every success, so adding the same medication twice adds it twice.
        activity.medications.add(medication);
        activity.adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new DefaultResponse());
    }

    /**
     * Only the passed-in prescription is changed and put back at its index. The returned
     * prescription is not read, and medications is left as it is.
     */
    public void onMedicationDeselected(Prescription currentPrescription, Prescription deSelectedMedication) {
        SelectableMedicationActivity activity = (SelectableMedicationActivity) view;
        currentPrescription.setSelected(false);
        activity.selectedMedications.set(currentPrescription.getIndex(), currentPrescription);
        activity.adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new DefaultResponse());
    }

    public void onLoadStart(Disposable disposable) {
        this.view.showProgress();
    }
}
