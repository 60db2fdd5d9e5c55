/*
 * Shows a patient's personal details (height, weight, blood type, smoker, alcohol use, marital
 * status) from a PatientHistory passed under the "DATA" extra, and returns the shown values to the
 * caller when back is pressed. createBinding builds the view binding that setupViews fills.
 * onBackPressed reads the same text views back, parses the numbers and puts everything into a
 * RESULT_OK intent. onActivityResult writes values from a request with code 1 into those views. A
 * missing value is shown with the "unspecified" label.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.personal_information;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.PersonalInformationBinding;
import app.model.PatientHistory;

public class PersonalInformationActivity extends BaseActivity implements BaseView {
    /**
     * Replaced in setupViews by the "DATA" extra, so it is null when that extra is absent;
     * onBackPressed checks for null before reading it.
     */
    public PatientHistory patientHistory = new PatientHistory();

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the root is cast to ConstraintLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_emr_personal_information, null, false);
        // Every view is required; the id of the first missing one is reported.
        int missingId = R.id.TV_alcohol;
        TextView alcohol = view.findViewById(R.id.TV_alcohol);
        if (alcohol != null) {
            missingId = R.id.TV_blood_type;
            TextView bloodType = view.findViewById(R.id.TV_blood_type);
            if (bloodType != null) {
                missingId = R.id.TV_height;
                TextView height = view.findViewById(R.id.TV_height);
                if (height != null) {
                    missingId = R.id.TV_martial_status;
                    TextView maritalStatus = view.findViewById(R.id.TV_martial_status);
                    if (maritalStatus != null) {
                        missingId = R.id.TV_smoker;
                        TextView smoker = view.findViewById(R.id.TV_smoker);
                        if (smoker != null) {
                            missingId = R.id.TV_weight;
                            TextView weight = view.findViewById(R.id.TV_weight);
                            if (weight != null) {
                                return new PersonalInformationBinding((ConstraintLayout) view, alcohol, bloodType, height, maritalStatus, smoker, weight);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void onBackPressed() {
        PersonalInformationBinding binding = (PersonalInformationBinding) this.binding;
        Intent intent = new Intent();
        // The 0.0 defaults are kept when parsing fails: the "unspecified" label or empty text
        // sends 0.0, while " 72.5 " is trimmed and sent as 72.5.
        double height = 0.0, weight = 0.0;

        try {
            height = Double.parseDouble(binding.height.getText().toString().trim());
        } catch (NumberFormatException ignore){
        }
        intent.putExtra("Height", height);
        try {
            weight = Double.parseDouble(binding.weight.getText().toString().trim());
        } catch (NumberFormatException ignore){
        }
        intent.putExtra("Weight", weight);

        // An empty field falls back to the value received in "DATA", or null without it. A non-empty
        // field, including the "unspecified" label, is sent as it is shown.
        intent.putExtra("BloodType", binding.bloodType.getText().toString().isEmpty() ? (patientHistory == null ? null : patientHistory.getBloodType()) : binding.bloodType.getText().toString());
        // Smoker and Alcohol are sent as the shown text (a CharSequence such as the yes or no
        // label), not as booleans.
        intent.putExtra("Smoker", binding.smoker.getText());
        intent.putExtra("Alcohol", binding.alcohol.getText());
        intent.putExtra("MaritalStatus", binding.maritalStatus.getText().toString().isEmpty() ? (patientHistory == null ? null : patientHistory.getMaritalStatus()) : binding.maritalStatus.getText().toString());
        // The result is set before finish() so the caller receives these extras.
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getResources().getString(R.string.personal_information));
        // When the extra is missing, the views keep their layout text and the field stays null.
        patientHistory = (PatientHistory) getIntent().getSerializableExtra("DATA");
        if (patientHistory != null) {
            PersonalInformationBinding binding = (PersonalInformationBinding) this.binding;
            binding.height.setText(patientHistory.getHeight() == null ? getString(R.string.unspecified) : patientHistory.getHeight().toString());
            binding.weight.setText(patientHistory.getWeight() == null ? getString(R.string.unspecified) : patientHistory.getWeight().toString());
            binding.bloodType.setText(patientHistory.getBloodType() == null ? getString(R.string.unspecified) : patientHistory.getBloodType());
            binding.smoker.setText(patientHistory.getSmoker() == null ? getString(R.string.unspecified) : patientHistory.getSmoker() ? getString(R.string.yes) : getString(R.string.no));
            binding.alcohol.setText(patientHistory.getAlcohol() == null ? getString(R.string.unspecified) : patientHistory.getAlcohol() ? getString(R.string.yes) : getString(R.string.no));
            binding.maritalStatus.setText(patientHistory.getMaritalStatus() == null ? getString(R.string.unspecified) : patientHistory.getMaritalStatus());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK updates the views; any other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            PersonalInformationBinding binding = (PersonalInformationBinding) this.binding;
            // Missing extras fall back to 0.0 or false, so an absent height is shown as "0.0" and
            // an absent smoker flag as the no label.
            double height = data.getDoubleExtra("Height",0.0);
            double weight = data.getDoubleExtra("Weight",0.0);
            String bloodType = data.getStringExtra("BloodType");
            boolean smoker = data.getBooleanExtra("Smoker",false);
            boolean alcohol = data.getBooleanExtra("Alcohol",false);
            String martialStatus = data.getStringExtra("MaritalStatus");
            binding.height.setText(String.valueOf(height));
            binding.weight.setText(String.valueOf(weight));

            binding.bloodType.setText(bloodType);
            // A null blood type shows the "unspecified" label; marital status below gets the same
            // treatment.
            binding.bloodType.setText(bloodType == null ? getString(R.string.unspecified) : bloodType);
            binding.smoker.setText(smoker ? getString(R.string.yes) : getString(R.string.no));
            binding.alcohol.setText(alcohol ? getString(R.string.yes) : getString(R.string.no));
            binding.maritalStatus.setText(martialStatus == null ? getString(R.string.unspecified) : martialStatus);
        }
    }
}
