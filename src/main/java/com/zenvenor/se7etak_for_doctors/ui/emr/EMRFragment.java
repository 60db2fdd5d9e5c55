/*
 * Shows the electronic medical record for the patient on an appointment passed in under the DATA
 * extra, with one row for each record section. setupViews reads the appointment, asks
 * PatientPresenter to load the patient, and wires each row to open that section's editor activity
 * for a result under its own request code; onResume loads the patient again. showPatient stores a
 * loaded record in patientModel, the shared state that the rows pass on. onActivityResult copies
 * edited values back into patientModel by request code, so the codes 2 and 11 to 16 used at launch
 * must match the cases there.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr;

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
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.MedicationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.personal_information.PersonalInformationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.surgeries.SurgeriesActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.MainScreenBinding;
import app.model.Appointment;
import app.model.PatientHistory;
import app.patient.presenter.PatientPresenter;
import app.patient.presenter.PatientView;

public class EMRFragment extends BaseActivity implements PatientView {
    /**
     * Starts as an empty PatientHistory, so rows clicked before a load finishes still have an
     * object to pass; showPatient replaces it and onActivityResult patches its fields.
     */
    public PatientHistory patientModel = new PatientHistory();
    /**
     * Read from the intent in setupViews; when it is null, no rows are wired and onResume loads
     * nothing.
     */
    public Appointment selectedAppointment;

    // Inflates the layout and binds its views, failing on the first one that is missing
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_emr, null, false);
        int missingId = R.id.LinearLayout_allergies;
        LinearLayout allergies = root.findViewById(R.id.LinearLayout_allergies);
        if (allergies != null) {
            missingId = R.id.LinearLayout_diseases;
            LinearLayout diseases = root.findViewById(R.id.LinearLayout_diseases);
            if (diseases != null) {
                missingId = R.id.LinearLayout_family_history;
                LinearLayout familyHistory = root.findViewById(R.id.LinearLayout_family_history);
                if (familyHistory != null) {
                    missingId = R.id.LinearLayout_medical_tests;
                    LinearLayout medicalTests = root.findViewById(R.id.LinearLayout_medical_tests);
                    if (medicalTests != null) {
                        missingId = R.id.LinearLayout_medications;
                        LinearLayout medications = root.findViewById(R.id.LinearLayout_medications);
                        if (medications != null) {
                            missingId = R.id.LinearLayout_personal_information;
                            LinearLayout personalInformation = root.findViewById(R.id.LinearLayout_personal_information);
                            if (personalInformation != null) {
                                missingId = R.id.LinearLayout_surgeries;
                                LinearLayout surgeries = root.findViewById(R.id.LinearLayout_surgeries);
                                if (surgeries != null) {
                                    missingId = R.id.TV_allergies;
                                    TextView allergiesText = root.findViewById(R.id.TV_allergies);
                                    if (allergiesText != null) {
                                        missingId = R.id.TV_diseases;
                                        TextView diseasesText = root.findViewById(R.id.TV_diseases);
                                        if (diseasesText != null) {
                                            missingId = R.id.TV_family_history;
                                            TextView familyHistoryText = root.findViewById(R.id.TV_family_history);
                                            if (familyHistoryText != null) {
                                                missingId = R.id.TV_medical_tests;
                                                TextView medicalTestsText = root.findViewById(R.id.TV_medical_tests);
                                                if (medicalTestsText != null) {
                                                    missingId = R.id.TV_medications;
                                                    TextView medicationsText = root.findViewById(R.id.TV_medications);
                                                    if (medicationsText != null) {
                                                        missingId = R.id.TV_personal_information;
                                                        TextView personalInformationText = root.findViewById(R.id.TV_personal_information);
                                                        if (personalInformationText != null) {
                                                            missingId = R.id.TV_surgeries;
                                                            TextView surgeriesText = root.findViewById(R.id.TV_surgeries);
                                                            if (surgeriesText != null) {
                                                                missingId = R.id.cl_no_emr;
                                                                ConstraintLayout noEmr = root.findViewById(R.id.cl_no_emr);
                                                                if (noEmr != null) {
                                                                    missingId = R.id.coordinator_layout;
                                                                    CoordinatorLayout coordinatorLayout = root.findViewById(R.id.coordinator_layout);
                                                                    if (coordinatorLayout != null) {
                                                                        missingId = R.id.fab;
                                                                        FloatingActionButton fab = root.findViewById(R.id.fab);
                                                                        if (fab != null) {
                                                                            missingId = R.id.imageView3;
                                                                            ImageView image = root.findViewById(R.id.imageView3);
                                                                            if (image != null) {
                                                                                // The layout root is cast to FrameLayout, so the
                                                                                // layout's top view must be one, or this throws a
                                                                                // ClassCastException.
                                                                                return new MainScreenBinding((FrameLayout) root, allergies,
                                                                                        diseases, familyHistory, medicalTests, medications,
                                                                                        personalInformation, surgeries, allergiesText, diseasesText, familyHistoryText,
                                                                                        medicalTestsText, medicationsText, personalInformationText, surgeriesText, noEmr,
                                                                                        coordinatorLayout, fab, image);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each lookup first stores its ID in missingId, so this names the first view not found; a
        // missing fab, for example, leaves missingId at R.id.fab and the exception names that
        // resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new PatientPresenter(this);
    }

    @Override
    public void showPatient(PatientHistory data) {


        // A record counts as present only when both it and its email are non-null. In that case
        // the record layout shows and the container hides; otherwise the reverse happens and
        // patientModel keeps its previous value.
        if (data != null && data.getEmail() != null) {
            ((MainScreenBinding) binding).coordinatorLayout.setVisibility(View.VISIBLE);
            ((MainScreenBinding) binding).container.setVisibility(View.GONE);

            // Each call with a record replaces the whole model, including any fields that
            // onActivityResult had patched since the previous load.
            patientModel = data;
        } else {
            ((MainScreenBinding) binding).coordinatorLayout.setVisibility(View.GONE);
            ((MainScreenBinding) binding).container.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setupViews() {
        setActionBarTitle("EMR");

        ((MainScreenBinding) binding).addButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        // Reads the appointment under the same DATA key that the appointments list uses when it
        // opens this screen; a missing extra gives null.
        selectedAppointment = (Appointment) getIntent().getSerializableExtra("DATA");
        // Starts fetching the patient named by the appointment; the row listeners below are
        // attached only in this branch.
        if (selectedAppointment != null) {
            ((PatientPresenter) presenter).loadPatient(selectedAppointment.getPatientId());
            ((MainScreenBinding) binding).personalInformationRow.setOnClickListener(view -> {
                // Personal information receives the whole patientModel, while each other row
                // passes only the patient ID; code 2 routes its result to the first case of
                // onActivityResult.
                Intent intent = new Intent(this, PersonalInformationActivity.class);
                intent.putExtra("DATA", patientModel);
                startActivityForResult(intent, 2);
            });
            // medical test
            ((MainScreenBinding) binding).medicalTestsRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, MedicalTestsActivity.class);
                // The patient ID is read at click time, so it is the loaded patient's ID only
                // after showPatient has stored a record; before that it comes from the empty
                // initial model.
                intent.putExtra("DATA", patientModel.getPatientId());
                // Codes 11 to 16 are, in order, medical tests, surgeries, diseases, medications,
                // allergies and family history, each matching a case in onActivityResult.
                startActivityForResult(intent, 11);
            });
            // surgery
            ((MainScreenBinding) binding).surgeriesRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, SurgeriesActivity.class);
                intent.putExtra("DATA", patientModel.getPatientId());
                // The result returns under code 12 and replaces only the surgeries part of
                // patientModel.
                startActivityForResult(intent, 12);
            });

            ((MainScreenBinding) binding).diseasesRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, DiseasesActivity.class);
                intent.putExtra("DATA", patientModel.getPatientId());
                // The result returns under code 13 as a diseases string and a notes string.
                startActivityForResult(intent, 13);
            });

            ((MainScreenBinding) binding).medicationsRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, MedicationActivity.class);
                intent.putExtra("DATA", patientModel.getPatientId());
                // The result returns under code 14 as a medications string and a notes string.
                startActivityForResult(intent, 14);
            });

            ((MainScreenBinding) binding).allergiesRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, AllergiesActivity.class);
                intent.putExtra("DATA", patientModel.getPatientId());
                // The result returns under code 15 as an allergy name and its notes.
                startActivityForResult(intent, 15);
            });

            ((MainScreenBinding) binding).familyHistoryRow.setOnClickListener(view -> {
                Intent intent = new Intent(this, FamilyHistoryActivity.class);
                intent.putExtra("DATA", patientModel.getPatientId());
                // The result returns under code 16 as a family history string and its notes.
                startActivityForResult(intent, 16);
            });
        }

        ((MainScreenBinding) binding).addButton.setOnClickListener(view -> {
            ((PatientPresenter) presenter).loadPatient(selectedAppointment.getPatientId());
        });
        ((MainScreenBinding) binding).addButton.setVisibility(View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls the base class first, so it still receives every result before this screen handles
        // its own codes.
        super.onActivityResult(requestCode, resultCode, data);

        // Each case acts only on RESULT_OK, so a cancelled editor leaves patientModel as it was;
        // request codes with no case here are ignored.
        switch (requestCode) {
            // Personal information comes back as separate extras rather than as a PatientHistory,
            // and all six fields are overwritten together.
            case 2:
                if (resultCode == RESULT_OK) {
                    // Missing numeric and flag extras fall back to 0.0 and false, and missing
                    // strings to null; these defaults are written into patientModel just like real
                    // values.
                    double height = data.getDoubleExtra("Height", 0.0);
                    double weight = data.getDoubleExtra("Weight", 0.0);
                    String bloodGroup = data.getStringExtra("BloodType");
                    boolean smoker = data.getBooleanExtra("Smoker", false);
                    boolean alcohol = data.getBooleanExtra("Alcohol", false);
                    String marital = data.getStringExtra("MaritalStatus");

                    patientModel.setHeight(height);
                    patientModel.setWeight(weight);
                    patientModel.setBloodType(bloodGroup);
                    patientModel.setAlcohol(alcohol);
                    patientModel.setSmoker(smoker);
                    patientModel.setMaritalStatus(marital);
                }

                break;
            case 11:
                if (resultCode == RESULT_OK) {

                    // The editor returns a whole PatientHistory under a key named after that
                    // activity; only its medical tests part is copied, so the other fields in
                    // patientModel are kept.
                    PatientHistory patientHistory = (PatientHistory) data.getSerializableExtra("MedicalTestsActivity");
                    patientModel.setPatientMedicalTestsModel(patientHistory.getPatientMedicalTestsModel());
                }
                break;

            case 12:
                if (resultCode == RESULT_OK) {

                    // Same pattern as code 11, under the surgeries key, copying only the surgeries
                    // part.
                    PatientHistory patientHistory = (PatientHistory) data.getSerializableExtra("SurgeriesActivity");
                    patientModel.setPatientSurgeriesModel(patientHistory.getPatientSurgeriesModel());
                }
                break;

            case 13:
                if (resultCode == RESULT_OK) {

                    // Diseases and their notes come back as two separate strings, and a missing
                    // extra sets that field to null.
                    String diseases = data.getStringExtra("diseases");
                    String diseasesNotes = data.getStringExtra("diseasesNotes");
                    patientModel.setDiseases(diseases);
                    patientModel.setDiseasesNotes(diseasesNotes);
                }
                break;

            case 14:
                if (resultCode == RESULT_OK) {

                    // Same two-string pattern as diseases, for the medication list and its notes.
                    String medications = data.getStringExtra("medications");
                    String medicationNotes = data.getStringExtra("medicationNotes");
                    patientModel.setMedications(medications);
                    patientModel.setMedicationNotes(medicationNotes);
                }
                break;

            case 15:
                if (resultCode == RESULT_OK) {

                    // Same two-string pattern, for the allergy name and its notes.
                    String allergyName = data.getStringExtra("allergyName");
                    String allergyNotes = data.getStringExtra("allergyNotes");
                    patientModel.setAllergyName(allergyName);
                    patientModel.setAllergyNotes(allergyNotes);
                }
                break;
            case 16:
                if (resultCode == RESULT_OK) {

                    // Same two-string pattern, for family history and its notes.
                    String familyHistory = data.getStringExtra("familyHistory");
                    String familyHistoryNotes = data.getStringExtra("familyHistoryNotes");
                    patientModel.setFamilyHistory(familyHistory);
                    patientModel.setFamilyHistoryNotes(familyHistoryNotes);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when no appointment came in the intent, matching setupViews; otherwise the
        // patient is fetched again on each resume, in addition to the fetch that setupViews
        // starts.
        if (selectedAppointment != null)
            ((PatientPresenter) presenter).loadPatient(selectedAppointment.getPatientId());
    }


}
