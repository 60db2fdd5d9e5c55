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

/**
 * Bottom sheet that fills a Prescription's dose time, period and repeat settings from five
 * spinners. Each spinner writes straight into doseTime, period or repeating through its listener.
 */
public class AddMedicationSheet extends BaseBottomSheetFragment {
    public ItemCallback<Prescription> listener;
    public Prescription medication;
    public DoseTime doseTime;
    public PeriodOption period;
    public PeriodOption repeating;

    public AddMedicationSheet(ItemCallback<Prescription> listener2) {
        this.listener = listener2;
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_complete_medication_ayout, null, false);
        // i always holds the id looked up last, so the exception below names the first view
        // missing from the layout.
        int i = R.id.btn_add;
        Button button = inflate.findViewById(R.id.btn_add);
        if (button != null) {
            i = R.id.s_dose_time;
            Spinner spinner = inflate.findViewById(R.id.s_dose_time);
            if (spinner != null) {
                i = R.id.s_period_times;
                Spinner spinner2 = inflate.findViewById(R.id.s_period_times);
                if (spinner2 != null) {
                    i = R.id.s_period_types;
                    Spinner spinner3 = inflate.findViewById(R.id.s_period_types);
                    if (spinner3 != null) {
                        i = R.id.s_repeating_times;
                        Spinner spinner4 = inflate.findViewById(R.id.s_repeating_times);
                        if (spinner4 != null) {
                            i = R.id.s_repeating_types;
                            Spinner spinner5 = inflate.findViewById(R.id.s_repeating_types);
                            if (spinner5 != null) {
                                return new SpinnerGridBinding((FrameLayout) inflate, button, spinner, spinner2, spinner3, spinner4, spinner5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void setupViews() {
        String[] strArr = {CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")};
        ArrayList<? extends String> arrayList = new ArrayList<>(Arrays.asList(strArr));
        // Repeat counts run from 1 to 5.
        Integer[] numArr = {1, 2, 3, 4, 5};
        ArrayList<? extends Integer> arrayList2 = new ArrayList<>(Arrays.asList(numArr));
        Prescription prescription = this.medication;
        // Falls back to the first unit and a count of 1 when there is no prescription or either
        // stored field is null.
        if (prescription == null || prescription.getRepeatingNumber() == null || this.medication.getTimesNumber() == null) {
            String str = arrayList.get(0);
            int count = arrayList2.get(0);
            this.repeating = new PeriodOption(str, count);
        } else {
            String repeatingNumber = this.medication.getRepeatingNumber();
            int timesNumber = this.medication.getTimesNumber();
            this.repeating = new PeriodOption(repeatingNumber, timesNumber);
        }
        Spinner spinner = ((SpinnerGridBinding) binding).fifthSpinner;
        spinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, arrayList));
        // A stored value that is not in the list selects position 0 instead of failing.
        if (arrayList.indexOf(this.repeating.toString()) > -1) {
            spinner.setSelection(arrayList.indexOf(this.repeating.toString()));
        } else {
            spinner.setSelection(0);
        }
        spinner.setOnItemSelectedListener(new RepeatUnitSelectedListener(this, arrayList));
        Spinner spinner2 = ((SpinnerGridBinding) binding).fourthSpinner;
        spinner2.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, arrayList2));
        if (arrayList2.indexOf(this.repeating.getCount()) > -1) {
            spinner2.setSelection(arrayList2.indexOf(Integer.valueOf(this.repeating.getCount())));
        } else {
            spinner2.setSelection(0);
        }
        spinner2.setOnItemSelectedListener(new RepeatCountSelectedListener(this, arrayList2));
        String[] strArr2 = {CommonUtils.capitalize("day"), CommonUtils.capitalize("week"), CommonUtils.capitalize("month")};
        ArrayList<? extends String> arrayList3 = new ArrayList<>(Arrays.asList(strArr2));
        // Period counts run from 1 to 15.
        Integer[] numArr2 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        ArrayList<? extends Integer> arrayList4 = new ArrayList<>(Arrays.asList(numArr2));
        Prescription prescription2 = this.medication;
        // Falls back to the first unit and a count of 1 when there is no prescription or either
        // stored field is null.
        if (prescription2 == null || prescription2.getPeriodType() == null || this.medication.getPeriod() == null) {
            String str2 = arrayList3.get(0);
            int count2 = arrayList4.get(0);
            this.period = new PeriodOption(str2, count2);
        } else {
            String periodType = this.medication.getPeriodType();
            int period2 = this.medication.getPeriod();
            this.period = new PeriodOption(periodType, period2);
        }
        Spinner spinner3 = ((SpinnerGridBinding) binding).thirdSpinner;
        spinner3.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, arrayList3));
        if (arrayList3.contains(this.period.toString())) {
            spinner3.setSelection(arrayList3.indexOf(this.period.toString()));
        } else {
            spinner3.setSelection(0);
        }
        spinner3.setOnItemSelectedListener(new PeriodUnitSelectedListener(this, arrayList3));
        Spinner spinner4 = ((SpinnerGridBinding) binding).secondSpinner;
        spinner4.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, arrayList4));
        if (arrayList4.contains(this.period.getCount())) {
            spinner4.setSelection(arrayList4.indexOf(Integer.valueOf(this.period.getCount())));
        } else {
            spinner4.setSelection(0);
        }
        spinner4.setOnItemSelectedListener(new PeriodCountSelectedListener(this, arrayList4));
        Spinner spinner5 = ((SpinnerGridBinding) binding).firstSpinner;
        ArrayList doseTimes = DoseTime.getDoseTimes();
        spinner5.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, doseTimes));
        spinner5.setOnItemSelectedListener(new DoseTimeSelectedListener(this));
        int doseTimeIndex = 0;
        Prescription prescription3 = this.medication;
        if (prescription3 != null && prescription3.getDrugTime() != null) {
            // The dose time falls back to position 0 when the prescription has no drug time.
            doseTimeIndex = DoseTime.getIndex(this.medication.getDrugTime());
        }
        spinner5.setSelection(doseTimeIndex);
        ((SpinnerGridBinding) binding).actionButton.setOnClickListener(this::onConfirm);
    }

    /**
     * medication must be set before confirming. It is changed in place and passed back to the
     * listener, and then the sheet closes.
     */
    public void onConfirm(View view) {
        String str = null;
        String str2;
        this.medication.setPeriod(this.period.getCount());
        this.medication.setTimesNumber(this.repeating.getCount());
        this.medication.setDrugTime(this.doseTime.getArabic());
        // Repeating units are stored as Arabic labels with the definite article
        String id = this.repeating.getId();
        int hashCode = id.hashCode();
        // The hash is only a first filter. The equals check still decides, so a different id with
        // the same hash yields null.
        if (hashCode != 99228) {
            if (hashCode != 3645428) {
                if (hashCode == 104080000 && id.equals("month")) {
                    str2 = "\u0627\u0644\u0634\u0647\u0631";
                } else {
                    str2 = null;
                }
            } else if (id.equals("week")) {
                str2 = "\u0627\u0644\u0623\u0633\u0628\u0648\u0639";
            } else {
                str2 = null;
            }
        } else if (id.equals("day")) {
            str2 = "\u0627\u0644\u064a\u0648\u0645";
        } else {
            str2 = null;
        }
        // An id other than day, week or month stores null.
        this.medication.setRepeatingNumber(str2);
        // Period units are stored as plain Arabic labels
        String id2 = this.period.getId();
        int hashCode2 = id2.hashCode();
        if (hashCode2 != 99228) {
            if (hashCode2 != 3645428) {
                if (hashCode2 == 104080000 && id2.equals("month")) {
                    str = "\u0634\u0647\u0631";
                }
            } else if (id2.equals("week")) {
                str = "\u0623\u0633\u0628\u0648\u0639";
            }
        } else if (id2.equals("day")) {
            str = "\u064a\u0648\u0645";
        }
        // An id other than day, week or month stores null here as well.
        this.medication.setPeriodType(str);
        this.listener.onResult(this.medication, 0);
        dismiss();
    }
}
