/*
 * Sends a new or edited medication prescription to the server and fills the screen's drug list
 * from local search results. Saving posts the prescription and updating puts it under its id. Each
 * call shows progress on subscribe and hides it when the call ends either way. On success it posts
 * a RefreshMedicationsEvent and finishes the activity; errors go to the inherited handleError. The
 * view must be an AddMedicationActivity, because the success and drug handlers cast it.
 */
package app.prescription.addmedication.support;

import android.app.Activity;

import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import app.base.BasePresenter;
import app.model.EmptyModel;
import app.model.Medicine;
import app.model.Prescription;
import com.clinic.app.model.event.RefreshMedicationsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AddMedicationPresenter extends BasePresenter {

    public final AddMedicationView view;

    public AddMedicationPresenter(AddMedicationView view) {
        super(view);
        this.view = view;
    }

    public void savePrescription(Prescription prescription) {
        // Adding the subscription to compositeDisposable ties its lifetime to that container.
        compositeDisposable.add(apiHelper.postJson("api/PatientMedicationPrescriptions/", prescription, Prescription.class)
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new HideProgressAction(view))
                .subscribe(this::onSaveSuccess, this::handleError));
    }

    public void onSaveSuccess(Prescription prescription) {
        Activity activity = (AddMedicationActivity) view;
        // notify listeners that the medications changed, then close the screen
        EventBus.getDefault().post(new RefreshMedicationsEvent());
        activity.finish();
    }

    public void updatePrescription(Prescription prescription) {
        // The id is appended to the path, so id 7 gives api/PatientMedicationPrescriptions/7. The
        // reply is read as EmptyModel, so only success or failure matters.
        compositeDisposable.add(apiHelper.putJson("api/PatientMedicationPrescriptions/" + prescription.getId(), prescription, EmptyModel.class)
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new HideProgressAction(view))
                .subscribe(this::onUpdateSuccess, this::handleError));
    }

    public void onUpdateSuccess(EmptyModel response) {
        Activity activity = (AddMedicationActivity) view;
        EventBus.getDefault().post(new RefreshMedicationsEvent());
        activity.finish();
    }

    public void showDrugs(List drugs) {
        // Converts the raw rows to Medicine models, then replaces the activity's whole list
        // instead of appending, so results from an earlier query do not pile up.
        List<Medicine> medicines = Medicine.toModels(drugs);
        AddMedicationActivity activity = (AddMedicationActivity) view;
        activity.drugs.clear();
        activity.drugs.addAll(medicines);
        activity.populateDrugNames();
    }

    public void showGenericDrugs(List drugs) {
        List<Medicine> medicines = Medicine.toModels(drugs);
        AddMedicationActivity activity = (AddMedicationActivity) view;
        activity.drugs.clear();
        activity.drugs.addAll(medicines);
        activity.populateDrugNames();
    }
}
