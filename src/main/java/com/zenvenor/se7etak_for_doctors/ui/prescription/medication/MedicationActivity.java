/*
 * Shows an appointment's medication list and keeps it in step with edits made on other screens.
 * The list passed in the start intent fills medications, which the adapter displays. The adapter's
 * callback sends action 0 to a confirmed delete through the presenter and any other action to
 * AddMedicationActivity for editing, while the floating button opens it for a new entry. The
 * activity registers on the default EventBus in setupViews and unregisters in onDestroy, and
 * onRefresh swaps in a new list whenever a MedicationsResponseWrapper is posted.
 * onMedicationDeleted shows a message and posts a DefaultResponse.
 */
package com.zenvenor.se7etak_for_doctors.ui.prescription.medication;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.CoordinatorFabBinding;
import app.model.Appointment;
import app.model.Prescription;
import app.response.DefaultResponse;
import app.response.MedicationsResponseWrapper;
import app.response.MedicationListResponse;
import app.prescription.medication.support.MedicationAdapter;
import app.prescription.medication.support.MedicationPresenter;
import app.prescription.medication.support.MedicationView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationActivity extends BaseActivity implements MedicationView {

    public Appointment appointment;
    public MedicationAdapter adapter;
    public MedicationListResponse medicationList;
    /**
     * Final and shared with the adapter, so a refresh clears and refills this same list instead of
     * replacing it, and the adapter then only needs to be notified.
     */
    public final ArrayList<Prescription> medications = new ArrayList<>();

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_medication, null, false);
        // Remembers which required view was missing for the error message
        int id = R.id.fab;
        FloatingActionButton fab = view.findViewById(R.id.fab);
        if (fab != null) {
            id = R.id.rv_medications;
            RecyclerView recyclerView = view.findViewById(R.id.rv_medications);
            if (recyclerView != null) {
                return new CoordinatorFabBinding((CoordinatorLayout) view, fab, recyclerView);
            }
        }
        // Reached only when a lookup returned null; id then holds that view's ID, so the message
        // names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new MedicationPresenter(this);
    }

    @Override
    public void setupViews() {
        // Pairs with the unregister in onDestroy; onRefresh receives posts only between the two
        // calls.
        EventBus.getDefault().register(this);
        setActionBarTitle(getString(R.string.medication));
        appointment = (Appointment) getIntent().getSerializableExtra("appointment");
        medicationList = (MedicationListResponse) getIntent().getSerializableExtra("medication_list");
        // Expects the start intent to carry a medication list, whose data is copied in before the
        // adapter is built below.
        medications.addAll(medicationList.getData());

        ((CoordinatorFabBinding) binding).fab.setOnClickListener(v -> AddMedicationActivity.start(this, appointment, null));
        // Action 0 means delete; every other value opens the edit screen with the tapped
        // prescription, whereas the floating button passes null for a new one.
        adapter = new MedicationAdapter(medications, (medication, action) -> {
            if (action == 0)
                deleteMedication(medication);
            else
                AddMedicationActivity.start(MedicationActivity.this, appointment, medication);
        });
        ((CoordinatorFabBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MedicationsResponseWrapper responseWrapper) {
        medications.clear();
        medications.addAll(responseWrapper.getMedicationsResponse().getData());
        ((CoordinatorFabBinding) binding).recyclerView.removeAllViews();
        adapter.notifyDataSetChanged();
    }

    public void onMedicationDeleted(Prescription prescription) {
        showSnackbar(getString(R.string.deleted_successfully));
        EventBus.getDefault().post(new DefaultResponse());
    }

    // region Helper Methods
    public final void deleteMedication(Prescription medication) {
        // The delete request runs only from the alert's confirm action, and it sends the
        // prescription's id rather than the object.
        alertHelper.showAlert(2, null,
                getString(R.string.are_you_sure_you_want_to_delete_this_medication),
                getString(R.string.delete), () -> ((MedicationPresenter) presenter).deleteMedication(medication.getId()));
    }
    // endregion
}
