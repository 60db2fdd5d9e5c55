/*
 * Shows a patient's medications and, on a second tab, that patient's finished appointments, each
 * of which opens its prescription. The patient id comes from the int extra "DATA". Each request
 * goes through the presenter's apiHelper and compositeDisposable, and results come back through
 * the view callbacks showMedications and showAppointments. Both tabs share one RecyclerView, and
 * each load swaps in its own layout manager and adapter. shouldReloadMedications records which tab
 * is active, so onResume refreshes medications only while that tab is showing.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.prescription_view.PrescriptionViewActivity;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ActivityMedicationsBinding;
import app.model.Appointment;
import app.response.ListEnvelopeResponse;
import app.response.PatientMedicineListResponse;
import app.medication.prescription.MedicationPresenter;
import app.medication.prescription.MedicationView;
import app.medication.prescription.list.AppointmentsAdapter;
import app.medication.prescription.list.MedicationsAdapter;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public class MedicationActivity extends BaseActivity implements MedicationView {

  /**
   * Set to false when the appointments tab is selected. Returning from a prescription then leaves
   * the appointment list in place instead of reloading medications over it.
   */
  public boolean shouldReloadMedications = true;
  /**
   * -1 marks a missing patient id, which is also the default passed to getIntExtra.
   */
  public int patientId = -1;
  /**
   * Starts as an empty response, so a freshly created adapter has an object to show before the
   * first reply arrives.
   */
  public PatientMedicineListResponse medications = new PatientMedicineListResponse();
  public MedicationsAdapter adapter;
  public AppointmentsAdapter appointmentsAdapter;

  @Override
  public BasePresenter createPresenter() {
    return new MedicationPresenter(this);
  }

  @Override
  public ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(R.layout.activity_medications, null, false);
    // missingId tracks the view currently being checked, so the exception names the first required
    // view that is missing.
    int missingId = R.id.RV_my_data;
    RecyclerView recyclerView = view.findViewById(R.id.RV_my_data);
    if (recyclerView != null) {
      missingId = R.id.image;
      ImageView image = view.findViewById(R.id.image);
      if (image != null) {
        missingId = R.id.my_tabLayout;
        TabLayout tabLayout = view.findViewById(R.id.my_tabLayout);
        if (tabLayout != null) {
          missingId = R.id.no_data;
          RelativeLayout noData = view.findViewById(R.id.no_data);
          if (noData != null) {
            missingId = R.id.title;
            TextView title = view.findViewById(R.id.title);
            if (title != null) {
              return new ActivityMedicationsBinding((ConstraintLayout) view, recyclerView, image, tabLayout, noData, title);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void showAppointments(ListEnvelopeResponse appointments) {
      ((ActivityMedicationsBinding) binding).title.setText(getResources().getString(R.string.no_available_medication_prescription));
      ((ActivityMedicationsBinding) binding).noData.setVisibility(android.view.View.VISIBLE);
      // The no-data panel is shown first and hidden only when the list has at least one item. A
      // null response or null or empty data leaves the message visible. The adapter's items are
      // cleared and refilled, so the list is replaced rather than appended to.
      if (appointments != null && appointments.getData() != null && !appointments.getData().isEmpty()){
          ((ActivityMedicationsBinding) binding).noData.setVisibility(android.view.View.GONE);
          appointmentsAdapter.items.clear();
          appointmentsAdapter.items.addAll(appointments.getData());
          appointmentsAdapter.notifyDataSetChanged();
      }
  }

  @Override
  public void loadMedications() {

    MedicationPresenter medicationPresenter = (MedicationPresenter) presenter;
    // The URL is built straight from patientId, so 42 becomes "api/PatientMedications/42". Because
    // setupViews calls this even without an id, -1 produces "api/PatientMedications/-1".
    Observable<PatientMedicineListResponse> request = medicationPresenter.apiHelper.getWithQuery("api/PatientMedications/" + patientId, null, PatientMedicineListResponse.class);
    // Results go through the presenter's view to showMedications, and errors go to the presenter's
    // handleError.
    medicationPresenter.compositeDisposable.add(request
        .doOnSubscribe(disposable -> medicationPresenter.onLoadStart(disposable))
        .doFinally(medicationPresenter.view::hideProgress)
        .subscribe(medicationPresenter.view::showMedications,
            error -> medicationPresenter.handleError(error),
            Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    // Every call installs a fresh layout manager and adapter, which replaces the appointments
    // adapter if that tab was showing. The new adapter starts with the medications held from the
    // last response until the new one arrives.
    LinearLayoutManager manager = new LinearLayoutManager(this);
    ((ActivityMedicationsBinding) binding).RVMyData.setLayoutManager(manager);
    adapter = new MedicationsAdapter();
    ((ActivityMedicationsBinding) binding).RVMyData.setAdapter(adapter);
    adapter.medications = medications;
    adapter.notifyDataSetChanged();

  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void showMedications(PatientMedicineListResponse medications) {
    ((ActivityMedicationsBinding) binding).title.setText(getResources().getString(R.string.no_available_medications));
    // A null response shows the no-data panel and keeps the previously stored list.
    if (medications != null) {
      this.medications = medications;
      // Empty data still reaches the adapter below, so the old rows are cleared while the panel
      // says nothing is available.
      if(medications.getData() != null && medications.getData().size()>0)
      ((ActivityMedicationsBinding) binding).noData.setVisibility(android.view.View.GONE);
      else
          ((ActivityMedicationsBinding) binding).noData.setVisibility(android.view.View.VISIBLE);


      // When data is null, the adapter keeps its earlier object even though this.medications has
      // been replaced.
      if (medications.getData() != null) {
        adapter.medications = this.medications;
        adapter.notifyDataSetChanged();
      }
    } else {
      ((ActivityMedicationsBinding) binding).noData.setVisibility(android.view.View.VISIBLE);
    }
  }

  @Override
  public void setupViews() {

    patientId = getIntent().getIntExtra("DATA", -1);

    setActionBarTitle(getResources().getString(R.string.medications));

    // The tab listener is attached only when a patient id was supplied. Medications are still
    // requested below in either case.
    if (patientId != -1) {
        ((ActivityMedicationsBinding) binding).myTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the medications tab and position 1 is the finished appointments
                // tab. Any other position does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        shouldReloadMedications = true;
                        loadMedications();
                        break;
                    case 1:
                        shouldReloadMedications = false;
                        MedicationPresenter medicationPresenter = (MedicationPresenter) presenter;
                        // For patient 42 this is
                        // "api/Appointments/GetAppointmentsByPatient/42/Finished".
                        String url = "api/Appointments/GetAppointmentsByPatient/" + patientId + "/Finished";
                        Observable<ListEnvelopeResponse> request = medicationPresenter.apiHelper.getWithQuery(url, null, ListEnvelopeResponse.class);
                        medicationPresenter.compositeDisposable.add(request
                            .doOnSubscribe(disposable -> medicationPresenter.onLoadStart(disposable))
                            .doFinally(medicationPresenter.view::hideProgress)
                            .subscribe(medicationPresenter.view::showAppointments,
                                error -> medicationPresenter.handleError(error),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                        LinearLayoutManager manager = new LinearLayoutManager(MedicationActivity.this);
                        ((ActivityMedicationsBinding) binding).RVMyData.setLayoutManager(manager);
                        // A tapped row passes its appointment and position to openPrescription.
                        appointmentsAdapter = new AppointmentsAdapter((appointment, position) -> openPrescription(appointment, position));
                        ((ActivityMedicationsBinding) binding).RVMyData.setAdapter(appointmentsAdapter);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // This is the initial load, made whichever tab is selected first.
    loadMedications();
  }

  public void openPrescription(Appointment appointment, int position) {
      Intent intent = new Intent(getApplicationContext(), PrescriptionViewActivity.class);
      // The key "Data" must match the one PrescriptionViewActivity reads as the appointment id.
      intent.putExtra("Data", appointment.getAppointmentId());
      startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume while the medications tab is active. This refreshes the list after
    // returning from another screen.
    if (shouldReloadMedications) {
      loadMedications();
    }
  }
}
