/*
 * Lets the user pick medications for an appointment from a list fetched from the server, and turns
 * picks into prescriptions. setupViews requests the list through the presenter's API helper,
 * showing loading on subscribe and dismissing it when the stream ends. The result goes to a
 * consumer built on the presenter's view, and showMedications merges it with the medications
 * passed in the intent. Tapping an entry either asks to delete it or opens a quantity sheet, whose
 * callback fills in the appointment's IDs and hands the medication to the presenter. The bottom
 * button closes this screen and opens AddMedicationActivity for a blank entry.
 */
package com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ListWithButtonBinding;
import app.model.Appointment;
import app.model.Prescription;
import app.response.MedicationListResponse;
import app.dialogs.AddMedicationSheet;
import app.prescription.selection.DismissLoadingAction;
import app.prescription.selection.MedicationListAdapter;
import app.prescription.selection.MedicationResultConsumer;
import app.prescription.selection.MedicationSelectionPresenter;
import app.prescription.selection.MedicationSelectionView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SelectableMedicationActivity extends BaseActivity implements MedicationSelectionView {

    // region Instance Variables
    public Appointment appointment;
    public MedicationListAdapter adapter;
    public ArrayList<Prescription> medications = new ArrayList<>();
    /**
     * The list the adapter displays; showMedications refills it in place, so the adapter keeps
     * holding the same reference.
     */
    public ArrayList<Prescription> selectedMedications = new ArrayList<>();
    public AddMedicationSheet quantityDialog;
    // endregion

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_selectable_medication, null, false);
        // Remembers which required view was missing for the error message
        int id = R.id.btn_add;
        Button addButton = view.findViewById(R.id.btn_add);
        if (addButton != null) {
            id = R.id.rv_covid_medications;
            RecyclerView recyclerView = view.findViewById(R.id.rv_covid_medications);
            if (recyclerView != null) {
                return new ListWithButtonBinding((LinearLayout) view, addButton, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new MedicationSelectionPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.select_medication_title));
        appointment = (Appointment) getIntent().getSerializableExtra("appointment");
        medications = (ArrayList<Prescription>) getIntent().getSerializableExtra("medications");

        // Fetch the selectable medications and hand the result to this view
        MedicationSelectionPresenter selectionPresenter = (MedicationSelectionPresenter) this.presenter;
        // The subscription is stored in the presenter's CompositeDisposable rather than kept here,
        // and errors from the request go to the presenter's handleError.
        Observable request = selectionPresenter.apiHelper.getWithQuery("api/CovidMedications/GetCovidMedications/", null, MedicationListResponse.class);
        CompositeDisposable disposables = selectionPresenter.compositeDisposable;
        Observable subscribed = request.doOnSubscribe((Consumer<Disposable>) disposable -> selectionPresenter.onLoadStart(disposable));
        Observable finished = subscribed.doFinally(new DismissLoadingAction(selectionPresenter.view));
        disposables.add(finished.subscribe(new MedicationResultConsumer(selectionPresenter.view),
                (Consumer<Throwable>) throwable -> selectionPresenter.handleError(throwable)));

        // The callback reuses the chosen item as a new prescription: its own id is copied to
        // productId and only then set to null, so swapping those two steps would lose the product
        // id.
        quantityDialog = new AddMedicationSheet((medication, quantity) -> {
            medication.setPatientId(appointment.getPatientId());
            medication.setDoctorId(appointment.getDoctorId());
            medication.setAppointmentId(appointment.getAppointmentId());
            medication.setProductId(medication.getId());
            medication.setId(null);
            ((MedicationSelectionPresenter)presenter).addPrescription(medication);
        });

        adapter = new MedicationListAdapter(selectedMedications, this::onMedicationAction);
        ((ListWithButtonBinding) binding).listView.setAdapter(adapter);
        ((ListWithButtonBinding) binding).actionButton.setOnClickListener(view -> {
            finish();
            AddMedicationActivity.start(this, appointment, null);
        });
    }

    public void onMedicationAction(Prescription medication, int action) {
        // indexOf gives the item's position in the shown list, or -1 if it is not there; the index
        // is stored on the medication before either action runs.
        medication.setIndex(selectedMedications.indexOf(medication));
        if (action == 0) {
            alertHelper.showAlert(2, null, "Are you sure you want to delete this medication?", "Delete", () -> ((MedicationSelectionPresenter)presenter).deleteMedication(medication));
        } else {
            quantityDialog.medication = medication;
            // The isAdded check stops a second tap from showing the same sheet fragment while it
            // is already attached.
            if(!quantityDialog.isAdded())
                quantityDialog.show(getSupportFragmentManager(), quantityDialog.getTag());
        }
    }

    /**
     * The extra keys written here are the same ones setupViews reads back.
     */
    public static void start(Context context, Appointment appointment, ArrayList<Prescription> medications) {
        Intent intent = new Intent(context, SelectableMedicationActivity.class);
        intent.putExtra("appointment", appointment);
        intent.putExtra("medications", medications);
        context.startActivity(intent);
    }

    public void showMedications(MedicationListResponse response) {
        selectedMedications.clear();
        // getDataWithSelected combines the fetched list with the medications passed in the intent
        // before anything is displayed.
        selectedMedications.addAll(response.getDataWithSelected(medications));
        adapter.notifyDataSetChanged();
    }
}
