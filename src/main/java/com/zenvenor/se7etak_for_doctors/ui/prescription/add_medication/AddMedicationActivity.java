/*
 * Shows a form for adding a medication to an appointment or editing an existing one; edit mode is
 * chosen when the launching intent carries a non-null "medication" extra. createBinding inflates
 * and checks the layout, then setupViews fills the repeating, period and dose-time spinners,
 * prefills fields in edit mode and wires the drug autocomplete to the parallel lists drugs and
 * drugNames, which populateDrugNames keeps aligned. The public fields repeating, period, doseTime
 * and selectedDrug hold the current choices, and the spinner listeners and the drug watcher are
 * each given this activity. On submit, validateInput gates building a Prescription that the
 * presenter either saves or updates.
 */
package com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.util.CommonUtils;

import app.base.BaseActivity;
import app.data.prefs.UserSession;
import app.client.core.binding.ActivityAddMedicationBinding;
import app.model.PeriodOption;
import app.model.DoseTime;
import app.model.Medicine;
import app.model.Prescription;
import app.model.Appointment;
import app.prescription.addmedication.support.DrugSearchWatcher;
import app.prescription.addmedication.support.DoseTimeSelectListener;
import app.prescription.addmedication.support.PeriodTypeSelectListener;
import app.prescription.addmedication.support.PeriodCountSelectListener;
import app.prescription.addmedication.support.AddMedicationPresenter;
import app.prescription.addmedication.support.AddMedicationView;
import app.prescription.addmedication.support.DrugFilterAdapter;
import app.prescription.addmedication.support.RepeatingTypeSelectListener;
import app.prescription.addmedication.support.RepeatingCountSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

public class AddMedicationActivity extends BaseActivity<ActivityAddMedicationBinding, AddMedicationPresenter> implements AddMedicationView {

    public Appointment appointment;
    public Prescription medication;
    public DrugFilterAdapter drugAdapter;
    public final ArrayList<String> drugNames = new ArrayList<>();
    public final ArrayList<Medicine> drugs = new ArrayList<>();
    public Medicine selectedDrug;
    public PeriodOption repeating;
    public PeriodOption period;
    public DoseTime doseTime;

    @Override
    public ActivityAddMedicationBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_add_medication, null, false);
        Button btnAdd = root.findViewById(R.id.btn_add);
        CheckBox cbChronic = root.findViewById(R.id.cb_chronic);
        TextInputEditText etAnotherName = root.findViewById(R.id.et_another_name);
        TextInputEditText etDose = root.findViewById(R.id.et_dose);
        AppCompatAutoCompleteTextView etDrug = root.findViewById(R.id.et_drug);
        TextInputLayout ilAnotherName = root.findViewById(R.id.il_another_name);
        TextInputLayout ilDrug = root.findViewById(R.id.il_drug);
        TextInputLayout ilFrequency = root.findViewById(R.id.il_frequency);
        Spinner sDoseTime = root.findViewById(R.id.s_dose_time);
        Spinner sDrug = root.findViewById(R.id.s_drug);
        Spinner sPeriodTimes = root.findViewById(R.id.s_period_times);
        Spinner sPeriodTypes = root.findViewById(R.id.s_period_types);
        Spinner sRepeatingTimes = root.findViewById(R.id.s_repeating_times);
        Spinner sRepeatingTypes = root.findViewById(R.id.s_repeating_types);

        // The first missing view in layout order is reported
        int missingId;
        if (btnAdd == null) {
            missingId = R.id.btn_add;
        } else if (cbChronic == null) {
            missingId = R.id.cb_chronic;
        } else if (etAnotherName == null) {
            missingId = R.id.et_another_name;
        } else if (etDose == null) {
            missingId = R.id.et_dose;
        } else if (etDrug == null) {
            missingId = R.id.et_drug;
        } else if (ilAnotherName == null) {
            missingId = R.id.il_another_name;
        } else if (ilDrug == null) {
            missingId = R.id.il_drug;
        } else if (ilFrequency == null) {
            missingId = R.id.il_frequency;
        } else if (sDoseTime == null) {
            missingId = R.id.s_dose_time;
        } else if (sDrug == null) {
            missingId = R.id.s_drug;
        } else if (sPeriodTimes == null) {
            missingId = R.id.s_period_times;
        } else if (sPeriodTypes == null) {
            missingId = R.id.s_period_types;
        } else if (sRepeatingTimes == null) {
            missingId = R.id.s_repeating_times;
        } else if (sRepeatingTypes == null) {
            missingId = R.id.s_repeating_types;
        } else {
            return new ActivityAddMedicationBinding((ScrollView) root, btnAdd, cbChronic, etAnotherName,
                    etDose, etDrug, ilAnotherName, ilDrug, ilFrequency, sDoseTime,
                    sDrug, sPeriodTimes, sPeriodTypes, sRepeatingTimes,
                    sRepeatingTypes);
        }
        // The id is turned into its full resource name, so the exception message names the view,
        // not just a number.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AddMedicationPresenter createPresenter() {
        return new AddMedicationPresenter(this);
    }

    @Override
    public void setupViews() {
        // Both extras are read back as Serializable, matching how start puts them. If the
        // "medication" extra is absent it comes back null, which selects add mode everywhere
        // below.
        appointment = (Appointment) getIntent().getSerializableExtra("appointment");
        medication = (Prescription) getIntent().getSerializableExtra("medication");
        setActionBarTitle(getString(medication == null ? R.string.add_medication_title : R.string.edit_medication_title));

        // The spinner shows capitalized labels. In add mode the default repeating choice is the
        // first label with count 1.
        final ArrayList<String> repeatingTypes = new ArrayList<>(Arrays.asList(CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")));

        ArrayList<Integer> repeatingCounts = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));

        if (medication != null) {
            repeating = new PeriodOption(medication.getRepeatingNumber(), medication.getTimesNumber());
        } else {
            repeating = new PeriodOption(repeatingTypes.get(0), repeatingCounts.get(0));
        }

        ArrayAdapter<String> repeatingTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, repeatingTypes);
        binding.repeatingTypesSpinner.setAdapter(repeatingTypeAdapter);
        // In add mode the first type is preselected. In edit mode the position is found by
        // matching the option's toString against the labels.
        binding.repeatingTypesSpinner.setSelection(medication != null ? repeatingTypes.indexOf(repeating.toString()) : 0);
        binding.repeatingTypesSpinner.setOnItemSelectedListener(new RepeatingTypeSelectListener(this, repeatingTypes));

        ArrayAdapter<Integer> repeatingCountAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, repeatingCounts);
        binding.repeatingTimesSpinner.setAdapter(repeatingCountAdapter);
        // The position is the index of the current count in the list, so count 3 selects position
        // 2. Only counts 1 to 5 can be shown.
        binding.repeatingTimesSpinner.setSelection(repeatingCounts.indexOf(repeating.getCount()));
        binding.repeatingTimesSpinner.setOnItemSelectedListener(new RepeatingCountSelectListener(this, repeatingCounts));

        final ArrayList<String> periodTypes = new ArrayList<>(Arrays.asList(CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")));

        // Period counts run from 1 to 15. For example, a stored period of 7 selects position 6
        // below.
        ArrayList<Integer> periodCounts = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15));

        if (medication != null) {
            period = new PeriodOption(medication.getPeriodType(), medication.getPeriod());
        } else {
            period = new PeriodOption(periodTypes.get(0), periodCounts.get(0));
        }

        ArrayAdapter<String> periodTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, periodTypes);
        binding.periodTypesSpinner.setAdapter(periodTypeAdapter);
        binding.periodTypesSpinner.setSelection(medication != null ? periodTypes.indexOf(period.toString()) : 0);
        binding.periodTypesSpinner.setOnItemSelectedListener(new PeriodTypeSelectListener(this, periodTypes));

        ArrayAdapter<Integer> periodCountAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, periodCounts);
        binding.periodTimesSpinner.setAdapter(periodCountAdapter);
        binding.periodTimesSpinner.setSelection(periodCounts.indexOf(period.getCount()));
        binding.periodTimesSpinner.setOnItemSelectedListener(new PeriodCountSelectListener(this, periodCounts));

        // Nothing in this class assigns doseTime; submission stays blocked by validateInput until
        // it is non-null.
        ArrayList<DoseTime> doseTimes = DoseTime.getDoseTimes();
        ArrayAdapter<DoseTime> doseTimeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, doseTimes);
        binding.doseTimeSpinner.setAdapter(doseTimeAdapter);
        binding.doseTimeSpinner.setOnItemSelectedListener(new DoseTimeSelectListener(this));
        if (medication != null) {
            if (medication.getDrugTime() != null) {
                // With no stored drug time the spinner keeps its default position.
                binding.doseTimeSpinner.setSelection(DoseTime.getIndex(medication.getDrugTime()));
            }
        }

        // The field and selectedDrug are cleared before the watcher is attached, so this reset
        // does not reach it. The later setText in edit mode does reach it, because it runs after
        // addTextChangedListener.
        binding.drugInput.setText("");
        selectedDrug = null;
        drugAdapter = new DrugFilterAdapter(this, R.layout.item_drug_filter_layout);
        // At this point drugs is still empty in this method, so the adapter starts with an empty
        // name list.
        populateDrugNames();
        // Suggestions appear after a single typed character.
        binding.drugInput.setThreshold(1);
        binding.drugInput.setAdapter(drugAdapter);
        // A tap has already put the tapped name into the field and refreshed drugs and drugNames.
        binding.drugInput.setOnItemClickListener((parent, view, position, id) -> selectedDrug = drugs.get(drugNames.indexOf(binding.drugInput.getText().toString())));
        binding.drugInput.addTextChangedListener(new DrugSearchWatcher(this));

        if (medication != null) {
            // Edit mode prefills the stored product name and dose, and the button is relabelled
            // for editing.
            binding.drugInput.setText(medication.getProductName());
            binding.doseInput.setText(medication.getDose());
            binding.submitButton.setText(getString(R.string.edit));
        } else {
            binding.submitButton.setText(getString(R.string.add));
        }
        if (medication != null) {
            if (medication.getIsChronic() != null) {
                // getIsChronic returns a boxed value, so it is checked for null before unboxing.
                // When it is null the box stays in its layout state.
                binding.chronicCheckBox.setChecked(medication.getIsChronic());
            }
        }

        binding.submitButton.setOnClickListener(v -> {
            // Nothing is built unless every check passes; validateInput has already shown the
            // reason for a failure.
            if (validateInput()) {
                int patientId = appointment.getPatientId();
                int doctorId = UserSession.instance.getDoctorId();
                // With no drug picked, the product id is 0 and the name is whatever was typed. A
                // picked drug replaces both with its id and trade name, even when the list showed
                // generic names.
                int productId = 0;
                String productName = CommonUtils.getText(binding.drugInput);
                if (selectedDrug != null) {
                    productId = selectedDrug.getId();
                    productName = selectedDrug.getTradeName();
                }
                String otherProduct = CommonUtils.getText(binding.anotherNameInput);
                String dose = CommonUtils.getText(binding.doseInput);
                int repeatingTimesNumber = repeating.getCount();
                int periodNumber = period.getCount();
                // The dose time is stored through its getArabic value, not its id.
                String drugTime = doseTime.getArabic();
                int appointmentId = appointment.getAppointmentId();
                boolean isChronicDisease = binding.chronicCheckBox.isChecked();

                // Both types start as the raw option ids. An id not matched by the switches below
                // is sent unchanged.
                String repeatingType = repeating.getId();
                String periodType = period.getId();

                // Arabic labels for the repeating and period types
                switch (repeating.getId()) {
                    case "day":
                        repeatingType = "اليوم";
                        break;
                    case "week":
                        repeatingType = "الأسبوع";
                        break;
                    case "month":
                        repeatingType = "الشهر";
                        break;
                }

                // The period switch uses its own set of labels, separate from the repeating switch
                // above.
                switch (period.getId()) {
                    case "day":
                        periodType = "يوم";
                        break;
                    case "week":
                        periodType = "أسبوع";
                        break;
                    case "month":
                        periodType = "شهر";
                        break;
                }

                // The empty string fills one constructor slot that this form does not collect.
                Prescription prescription = new Prescription(patientId, doctorId, productId, productName, otherProduct, dose, "", repeatingTimesNumber, repeatingType, periodNumber, periodType, drugTime, appointmentId, isChronicDisease);

                // Edit mode keeps the original id. A non-null stored productId replaces the one
                // computed above only when no drug was picked.
                if (medication != null) {
                    prescription.setId(medication.getId());
                    if (selectedDrug == null && medication.getProductId() != null) {
                        prescription.setProductId(medication.getProductId());
                    }
                    // Edit mode sends an update for the existing record, and add mode sends a new
                    // save.
                    presenter.updatePrescription(prescription);
                } else {
                    presenter.savePrescription(prescription);
                }
            }
        });
    }

    /**
     * Rebuilds drugNames from drugs, one entry per drug at the same index, so a position in one
     * list finds the matching drug in the other. Country id 1 shows trade names, and any other
     * country shows generic names. In edit mode, a drug whose product name equals the stored one
     * becomes selectedDrug and its trade name fills the field. If several drugs match, the last
     * one wins.
     */
    public final void populateDrugNames() {
        boolean isTradeNames = UserSession.instance.getCurrentUser().getCountryId() == 1;

        drugNames.clear();
        for (Medicine drug : drugs) {
            drugNames.add(isTradeNames ? drug.getTradeName() : drug.getGenericName());
            if (medication != null) {
                if (medication.getProductName().equals(drug.getProductName())) {
                    binding.drugInput.setText(drug.getTradeName());
                    selectedDrug = drug;
                }
            }
        }

        // allItems is set to the drugNames instance itself, so the next clear() in this method also
        // empties the adapter's list.
        drugAdapter.filteredItems = null;
        drugAdapter.allItems = drugNames;
    }

    /**
     * Passing a null medication opens the screen in add mode; a non-null one opens it for editing.
     */
    public static void start(Context context, Appointment appointment, @Nullable Prescription medication) {
        Intent starter = new Intent(context, AddMedicationActivity.class);
        starter.putExtra("appointment", appointment);
        starter.putExtra("medication", medication);
        context.startActivity(starter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only with RESULT_OK and a non-null intent. The
        // "result" extra replaces selectedDrug; if it is missing, selectedDrug becomes null and
        // the text is left unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    selectedDrug = (Medicine) data.getSerializableExtra("result");
                    if (selectedDrug != null) {
                        binding.drugInput.setText(selectedDrug.getTradeName());
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order: drug text, dose, repeating, period, dose time. The first
     * failure shows its message and returns false. An option counts as missing when it is null,
     * has a null id or has a count of zero or less.
     */
    public final boolean validateInput() {
        if (CommonUtils.isEmpty(binding.drugInput)) {
            showToast(getString(R.string.select_drug));
        } else if (CommonUtils.isEmpty(binding.doseInput)) {
            showToast(getString(R.string.enter_dose));
        } else if (repeating == null || repeating.getId() == null || repeating.getCount() <= 0) {
            showToast(getString(R.string.select_repeating));
        } else if (period == null || period.getId() == null || period.getCount() <= 0) {
            showToast(getString(R.string.select_period));
        } else if (doseTime == null || doseTime.getId() == null) {
            showToast(getString(R.string.select_dose_time));
        } else {
            return true;
        }
        return false;
    }

}
