/*
 * Bottom sheet that lets the user set a dose time, a treatment period (count and unit) and a
 * repeat rate (count and unit) for a prescription, then hands the edited prescription back through
 * the callback. setupViews builds the option lists. It seeds the period and repeating options from
 * the prescription's stored values or from the first list entries, fills the five spinners and
 * preselects matching entries. Each spinner gets a listener that writes the picked value back into
 * the doseTime, period or repeating field. On the add button, onConfirm copies those fields into
 * the prescription, turns the unit ids into stored labels, reports the prescription with position
 * 0 and dismisses the sheet.
 */
package app.dialogs;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.BaseBottomSheetFragment;
import app.base.ItemCallback;
import app.ui.binding.SpinnerGridBinding;
import app.model.DoseTime;
import app.model.PeriodOption;
import app.model.Prescription;

import java.util.ArrayList;
import java.util.Arrays;

public class AddMedicationSheet extends BaseBottomSheetFragment {
    /**
     * Receives the edited prescription from onConfirm.
     */
    public ItemCallback<Prescription> listener;
    /**
     * setupViews reads it to preselect values, and onConfirm writes into it in place rather than
     * building a new Prescription. onConfirm dereferences it without a check, so it must be
     * assigned before the add button is tapped.
     */
    public Prescription medication;
    /**
     * Assigned by DoseTimeSelectedListener when the dose-time spinner reports a selection;
     * onConfirm reads its getArabic() value.
     */
    public DoseTime doseTime;
    /**
     * Built in setupViews, then changed in place by PeriodUnitSelectedListener (id) and
     * PeriodCountSelectedListener (count).
     */
    public PeriodOption period;
    /**
     * Built in setupViews, then changed in place by RepeatUnitSelectedListener (id) and
     * RepeatCountSelectedListener (count).
     */
    public PeriodOption repeating;

    public AddMedicationSheet(ItemCallback<Prescription> listener) {
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the root must be a FrameLayout for the cast in the binding
        // below.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_complete_medication_ayout, null, false);
        // missingId always holds the id looked up last, so the exception below names the first view
        // missing from the layout.
        int missingId = R.id.btn_add;
        Button addButton = view.findViewById(R.id.btn_add);
        if (addButton != null) {
            missingId = R.id.s_dose_time;
            Spinner doseTimeSpinner = view.findViewById(R.id.s_dose_time);
            if (doseTimeSpinner != null) {
                missingId = R.id.s_period_times;
                Spinner periodCountSpinner = view.findViewById(R.id.s_period_times);
                if (periodCountSpinner != null) {
                    missingId = R.id.s_period_types;
                    Spinner periodUnitSpinner = view.findViewById(R.id.s_period_types);
                    if (periodUnitSpinner != null) {
                        missingId = R.id.s_repeating_times;
                        Spinner repeatCountSpinner = view.findViewById(R.id.s_repeating_times);
                        if (repeatCountSpinner != null) {
                            missingId = R.id.s_repeating_types;
                            Spinner repeatUnitSpinner = view.findViewById(R.id.s_repeating_types);
                            if (repeatUnitSpinner != null) {
                                return new SpinnerGridBinding((FrameLayout) view, addButton, doseTimeSpinner, periodCountSpinner, periodUnitSpinner, repeatCountSpinner, repeatUnitSpinner);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void setupViews() {
        // Unit labels are shown capitalised. The unit listeners lower-case the picked label before
        // storing it as the option id, which is the form onConfirm matches against.
        String[] repeatUnitNames = {CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")};
        ArrayList<? extends String> repeatUnits = new ArrayList<>(Arrays.asList(repeatUnitNames));
        // The repeat count offers 1 to 5.
        Integer[] repeatCountValues = {1, 2, 3, 4, 5};
        ArrayList<? extends Integer> repeatCounts = new ArrayList<>(Arrays.asList(repeatCountValues));
        // Both stored values must be present to seed from the prescription. If either is null, the
        // option starts at the first unit with a count of 1.
        if (this.medication == null || this.medication.getRepeatingNumber() == null || this.medication.getTimesNumber() == null) {
            String firstRepeatUnit = repeatUnits.get(0);
            int firstRepeatCount = repeatCounts.get(0);
            this.repeating = new PeriodOption(firstRepeatUnit, firstRepeatCount);
        } else {
            String repeatingNumber = this.medication.getRepeatingNumber();
            int timesNumber = this.medication.getTimesNumber();
            // The stored repeating number becomes the option's unit and the times number its
            // count.
            this.repeating = new PeriodOption(repeatingNumber, timesNumber);
        }
        Spinner repeatUnitSpinner = ((SpinnerGridBinding) binding).repeatUnitSpinner;
        repeatUnitSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, repeatUnits));
        // Preselects the unit whose label equals the option's string form; with no match the first
        // entry is selected.
        if (repeatUnits.indexOf(this.repeating.toString()) > -1) {
            repeatUnitSpinner.setSelection(repeatUnits.indexOf(this.repeating.toString()));
        } else {
            repeatUnitSpinner.setSelection(0);
        }
        // Listeners are attached after the initial selection and hold the same list the adapter
        // shows, so a spinner position maps straight to a list entry.
        repeatUnitSpinner.setOnItemSelectedListener(new RepeatUnitSelectedListener(this, repeatUnits));
        Spinner repeatCountSpinner = ((SpinnerGridBinding) binding).repeatCountSpinner;
        repeatCountSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, repeatCounts));
        // The int count is boxed for the lookup; a stored count outside 1 to 5 selects position 0,
        // the count 1.
        if (repeatCounts.indexOf(this.repeating.getCount()) > -1) {
            repeatCountSpinner.setSelection(repeatCounts.indexOf(Integer.valueOf(this.repeating.getCount())));
        } else {
            repeatCountSpinner.setSelection(0);
        }
        repeatCountSpinner.setOnItemSelectedListener(new RepeatCountSelectedListener(this, repeatCounts));
        String[] periodUnitNames = {CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")};
        ArrayList<? extends String> periodUnits = new ArrayList<>(Arrays.asList(periodUnitNames));
        // The period count offers 1 to 15, a wider range than the repeat count.
        Integer[] periodCountValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        ArrayList<? extends Integer> periodCounts = new ArrayList<>(Arrays.asList(periodCountValues));
        // Same seeding rule as the repeat option, using the stored period type and period count.
        if (this.medication == null || this.medication.getPeriodType() == null || this.medication.getPeriod() == null) {
            String firstPeriodUnit = periodUnits.get(0);
            int firstPeriodCount = periodCounts.get(0);
            this.period = new PeriodOption(firstPeriodUnit, firstPeriodCount);
        } else {
            String periodType = this.medication.getPeriodType();
            int periodCount = this.medication.getPeriod();
            this.period = new PeriodOption(periodType, periodCount);
        }
        Spinner periodUnitSpinner = ((SpinnerGridBinding) binding).periodUnitSpinner;
        periodUnitSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, periodUnits));
        // contains is the same test as the indexOf > -1 check used for the repeat spinners.
        if (periodUnits.contains(this.period.toString())) {
            periodUnitSpinner.setSelection(periodUnits.indexOf(this.period.toString()));
        } else {
            periodUnitSpinner.setSelection(0);
        }
        periodUnitSpinner.setOnItemSelectedListener(new PeriodUnitSelectedListener(this, periodUnits));
        Spinner periodCountSpinner = ((SpinnerGridBinding) binding).periodCountSpinner;
        periodCountSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, periodCounts));
        if (periodCounts.contains(this.period.getCount())) {
            periodCountSpinner.setSelection(periodCounts.indexOf(Integer.valueOf(this.period.getCount())));
        } else {
            periodCountSpinner.setSelection(0);
        }
        periodCountSpinner.setOnItemSelectedListener(new PeriodCountSelectedListener(this, periodCounts));
        Spinner doseTimeSpinner = ((SpinnerGridBinding) binding).doseTimeSpinner;
        // The dose-time options come from DoseTime, and DoseTimeSelectedListener looks the pick up
        // by position in that same source.
        ArrayList doseTimes = DoseTime.getDoseTimes();
        doseTimeSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, doseTimes));
        doseTimeSpinner.setOnItemSelectedListener(new DoseTimeSelectedListener(this));
        // Position 0 unless the prescription has a stored drug time, which DoseTime.getIndex maps
        // to its position.
        int doseTimeIndex = 0;
        if (this.medication != null && this.medication.getDrugTime() != null) {
            doseTimeIndex = DoseTime.getIndex(this.medication.getDrugTime());
        }
        doseTimeSpinner.setSelection(doseTimeIndex);
        ((SpinnerGridBinding) binding).actionButton.setOnClickListener(this::onConfirm);
    }

    /**
     * Writes the counts and the dose time first, then converts each unit id into its stored label,
     * then reports and dismisses. Unit ids must be the lower-case day, week or month keys; any
     * other id stores a null label.
     */
    public void onConfirm(View view) {
        String periodLabel = null;
        String repeatingLabel;
        this.medication.setPeriod(this.period.getCount());
        this.medication.setTimesNumber(this.repeating.getCount());
        // doseTime must have been set by a dose-time selection before this runs.
        this.medication.setDrugTime(this.doseTime.getArabic());
        // Repeating units are stored as Arabic labels with the definite article
        String repeatingId = this.repeating.getId();
        // Each branch needs both the hash match and the equals match, so a different id with an
        // equal hash still ends with a null label.
        int repeatingHash = repeatingId.hashCode();
        if (repeatingHash != 99228) {
            if (repeatingHash != 3645428) {
                if (repeatingHash == 104080000 && repeatingId.equals("month")) {
                    repeatingLabel = "\u0627\u0644\u0634\u0647\u0631";
                } else {
                    repeatingLabel = null;
                }
            } else if (repeatingId.equals("week")) {
                repeatingLabel = "\u0627\u0644\u0623\u0633\u0628\u0648\u0639";
            } else {
                repeatingLabel = null;
            }
        } else if (repeatingId.equals("day")) {
            repeatingLabel = "\u0627\u0644\u064a\u0648\u0645";
        } else {
            repeatingLabel = null;
        }
        this.medication.setRepeatingNumber(repeatingLabel);
        // Period units are stored as plain Arabic labels
        String periodId = this.period.getId();
        // Unlike the repeating case, an id matching no key leaves periodLabel at its initial null
        // instead of setting null in each else branch.
        int periodHash = periodId.hashCode();
        if (periodHash != 99228) {
            if (periodHash != 3645428) {
                if (periodHash == 104080000 && periodId.equals("month")) {
                    periodLabel = "\u0634\u0647\u0631";
                }
            } else if (periodId.equals("week")) {
                periodLabel = "\u0623\u0633\u0628\u0648\u0639";
            }
        } else if (periodId.equals("day")) {
            periodLabel = "\u064a\u0648\u0645";
        }
        this.medication.setPeriodType(periodLabel);
        // The position argument is always 0 here.
        this.listener.onResult(this.medication, 0);
        // Dismissed only after the callback has returned.
        dismiss();
    }
}
