/*
 * Builds the binding for the patient medical-record screen by looking up every view in
 * activity_emr and failing with the resource name of the first one missing. setupViews picks
 * between noEmrLayout and coordinatorLayout from the appointment, and when a record is available
 * asks PatientPresenter to load the patient. The presenter reports back through showPatient, which
 * toggles the same two layouts again and stores the patient in patientProfile. The section click
 * handlers read patientProfile when tapped, so before a patient arrives they send the default
 * empty PatientHistory or its id.
 */
package app.emr;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.diseases.DiseasesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.family_history.FamilyHistoryActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.MedicalTestsActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.personal_information.PersonalInformationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.surgeries.SurgeriesActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.Appointment;
import app.model.PatientHistory;
import app.patient.presenter.PatientPresenter;
import app.patient.presenter.PatientView;
import app.ui.binding.DashboardBinding;

/**
 * Shows the patient's medical-record sections for one appointment, switching between noEmrLayout
 * and the record view depending on whether a record exists.
 */
public class EmrFragment extends BaseFragment implements PatientView {
    /**
     * Starts as an empty object so the click handlers can call getPatientId() before any load
     * finishes; only showPatient replaces it, and only with a patient that has an email.
     */
    public PatientHistory patientProfile = new PatientHistory();
    public Appointment appointment;

    /**
     * Leaves appointment null, which setupViews treats the same as an appointment without a
     * record.
     */
    public EmrFragment() {
    }

    /**
     * With the no-argument constructor appointment stays null, so setupViews shows noEmrLayout
     * and never loads a patient.
     */
    public EmrFragment(Appointment appointment) {
        this.appointment = appointment;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent and not attached; the root is later cast to FrameLayout, so
        // the layout's root element must be a FrameLayout or the cast throws.
        View root = getLayoutInflater().inflate(R.layout.activity_emr, null, false);
        LinearLayout allergiesLayout = root.findViewById(R.id.LinearLayout_allergies);
        LinearLayout diseasesLayout = root.findViewById(R.id.LinearLayout_diseases);
        LinearLayout familyHistoryLayout = root.findViewById(R.id.LinearLayout_family_history);
        LinearLayout medicalTestsLayout = root.findViewById(R.id.LinearLayout_medical_tests);
        LinearLayout medicationsLayout = root.findViewById(R.id.LinearLayout_medications);
        LinearLayout personalInformationLayout = root.findViewById(R.id.LinearLayout_personal_information);
        LinearLayout surgeriesLayout = root.findViewById(R.id.LinearLayout_surgeries);
        TextView allergiesText = root.findViewById(R.id.TV_allergies);
        TextView diseasesText = root.findViewById(R.id.TV_diseases);
        TextView familyHistoryText = root.findViewById(R.id.TV_family_history);
        TextView medicalTestsText = root.findViewById(R.id.TV_medical_tests);
        TextView medicationsText = root.findViewById(R.id.TV_medications);
        TextView personalInformationText = root.findViewById(R.id.TV_personal_information);
        TextView surgeriesText = root.findViewById(R.id.TV_surgeries);
        ConstraintLayout noEmrLayout = root.findViewById(R.id.cl_no_emr);
        CoordinatorLayout coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        FloatingActionButton fab = root.findViewById(R.id.fab);
        ImageView imageView = root.findViewById(R.id.imageView3);

        // The first missing view, in layout order, is reported
        int missingId;
        // Because the checks run in this fixed order, if both LinearLayout_diseases and fab are
        // absent only LinearLayout_diseases is named in the exception.
        if (allergiesLayout == null) {
            missingId = R.id.LinearLayout_allergies;
        } else if (diseasesLayout == null) {
            missingId = R.id.LinearLayout_diseases;
        } else if (familyHistoryLayout == null) {
            missingId = R.id.LinearLayout_family_history;
        } else if (medicalTestsLayout == null) {
            missingId = R.id.LinearLayout_medical_tests;
        } else if (medicationsLayout == null) {
            missingId = R.id.LinearLayout_medications;
        } else if (personalInformationLayout == null) {
            missingId = R.id.LinearLayout_personal_information;
        } else if (surgeriesLayout == null) {
            missingId = R.id.LinearLayout_surgeries;
        } else if (allergiesText == null) {
            missingId = R.id.TV_allergies;
        } else if (diseasesText == null) {
            missingId = R.id.TV_diseases;
        } else if (familyHistoryText == null) {
            missingId = R.id.TV_family_history;
        } else if (medicalTestsText == null) {
            missingId = R.id.TV_medical_tests;
        } else if (medicationsText == null) {
            missingId = R.id.TV_medications;
        } else if (personalInformationText == null) {
            missingId = R.id.TV_personal_information;
        } else if (surgeriesText == null) {
            missingId = R.id.TV_surgeries;
        } else if (noEmrLayout == null) {
            missingId = R.id.cl_no_emr;
        } else if (coordinatorLayout == null) {
            missingId = R.id.coordinator_layout;
        } else if (fab == null) {
            missingId = R.id.fab;
        } else if (imageView == null) {
            missingId = R.id.imageView3;
        } else {
            // Reached only when all eighteen lookups returned a view, so the binding never holds a
            // null reference.
            return new DashboardBinding((FrameLayout) root, allergiesLayout, diseasesLayout,
                    familyHistoryLayout, medicalTestsLayout, medicationsLayout,
                    personalInformationLayout, surgeriesLayout, allergiesText, diseasesText,
                    familyHistoryText, medicalTestsText, medicationsText,
                    personalInformationText, surgeriesText, noEmrLayout, coordinatorLayout,
                    fab, imageView);
        }
        // getResourceName returns the full "package:type/entry" form, so the message names the
        // view rather than showing a bare integer id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // Passing this as the PatientView makes showPatient the callback the presenter uses to
        // deliver the loaded patient.
        return new PatientPresenter(this);
    }

    @Override
    public void showPatient(PatientHistory patient) {
        // A null patient or one without an email counts as having no record: the record view is
        // hidden and patientProfile keeps whatever it held before.
        if (patient == null || patient.getEmail() == null) {
            ((DashboardBinding) binding).coordinatorLayout.setVisibility(View.GONE);
            ((DashboardBinding) binding).noEmrLayout.setVisibility(View.VISIBLE);
        } else {
            ((DashboardBinding) binding).coordinatorLayout.setVisibility(View.VISIBLE);
            ((DashboardBinding) binding).noEmrLayout.setVisibility(View.GONE);
            // The only place patientProfile changes, so later section taps carry this patient's
            // data.
            patientProfile = patient;
        }
    }

    @Override
    public void setupViews() {
        // Visibility is decided from the appointment alone, before any patient loads; showPatient
        // may flip it again once the presenter answers.
        if (appointment == null || !appointment.isEmrAvailable()) {
            ((DashboardBinding) binding).noEmrLayout.setVisibility(View.VISIBLE);
            ((DashboardBinding) binding).coordinatorLayout.setVisibility(View.GONE);
        } else {
            ((DashboardBinding) binding).noEmrLayout.setVisibility(View.GONE);
            ((DashboardBinding) binding).coordinatorLayout.setVisibility(View.VISIBLE);
        }
        // Repeats the same condition so a load starts only when there is an appointment with a
        // record; otherwise patientProfile stays the empty default.
        if (appointment != null && appointment.isEmrAvailable()) {
            ((PatientPresenter) presenter).loadPatient(appointment.getPatientId());
        }
        ((DashboardBinding) binding).personalInformationSection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PersonalInformationActivity.class);
            // The whole PatientHistory goes under "DATA", which this putExtra overload only
            // accepts if PatientHistory is Parcelable or Serializable.
            intent.putExtra("DATA", patientProfile);
            startActivity(intent);
        });
        ((DashboardBinding) binding).diseasesSection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DiseasesActivity.class);
            // Unlike the personal-information section, this and the remaining sections send only
            // the patient id under the same "DATA" key, so each target activity must read that key
            // with the id's type.
            intent.putExtra("DATA", patientProfile.getPatientId());
            startActivity(intent);
        });
        ((DashboardBinding) binding).allergiesSection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AllergiesActivity.class);
            intent.putExtra("DATA", patientProfile.getPatientId());
            startActivity(intent);
        });
        ((DashboardBinding) binding).familyHistorySection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FamilyHistoryActivity.class);
            intent.putExtra("DATA", patientProfile.getPatientId());
            startActivity(intent);
        });
        ((DashboardBinding) binding).medicalTestsSection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MedicalTestsActivity.class);
            intent.putExtra("DATA", patientProfile.getPatientId());
            startActivity(intent);
        });
        ((DashboardBinding) binding).surgeriesSection.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SurgeriesActivity.class);
            intent.putExtra("DATA", patientProfile.getPatientId());
            startActivity(intent);
        });
        ((DashboardBinding) binding).addButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        ((DashboardBinding) binding).addButton.setOnClickListener(v -> ((PatientPresenter) presenter).loadPatient(appointment.getPatientId()));
    }
}
