/*
 * A view binding for the add-medication form: one constructor receives every view of the layout,
 * keeps the ones used by name, and getRoot hands back the ScrollView to attach.
 */
package app.client.core.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references of activity_add_medication, in the argument order of AddMedicationActivity's
 * createBinding. The layouts and s_drug are required but get no field.
 */
public final class ActivityAddMedicationBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    @NonNull public final Button submitButton;
    @NonNull public final CheckBox chronicCheckBox;
    @NonNull public final TextInputEditText anotherNameInput;
    @NonNull public final TextInputEditText doseInput;
    @NonNull public final AppCompatAutoCompleteTextView drugInput;
    @NonNull public final Spinner doseTimeSpinner;
    @NonNull public final Spinner periodTimesSpinner;
    @NonNull public final Spinner periodTypesSpinner;
    @NonNull public final Spinner repeatingTimesSpinner;
    @NonNull public final Spinner repeatingTypesSpinner;

    /**
     * Parameter names follow the layout ids, while fields use longer names: btnAdd becomes
     * submitButton, cbChronic chronicCheckBox, etDrug drugInput. Many parameters share a type
     * (three TextInputLayouts, six Spinners), so a call with two of them swapped still compiles
     * and binds the wrong view.
     */
    public ActivityAddMedicationBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
            @NonNull CheckBox cbChronic, @NonNull TextInputEditText etAnotherName,
            @NonNull TextInputEditText etDose, @NonNull AppCompatAutoCompleteTextView etDrug,
            @NonNull TextInputLayout ilAnotherName, @NonNull TextInputLayout ilDrug,
            @NonNull TextInputLayout ilFrequency, @NonNull Spinner sDoseTime, @NonNull Spinner sDrug,
            @NonNull Spinner sPeriodTimes, @NonNull Spinner sPeriodTypes,
            @NonNull Spinner sRepeatingTimes, @NonNull Spinner sRepeatingTypes) {
        this.rootView = rootView;
        this.submitButton = btnAdd;
        this.chronicCheckBox = cbChronic;
        this.anotherNameInput = etAnotherName;
        this.doseInput = etDose;
        this.drugInput = etDrug;
        // sDrug sits between sDoseTime and sPeriodTimes in the argument list but is not stored, so
        // doseTimeSpinner takes the first Spinner and periodTimesSpinner the third.
        this.doseTimeSpinner = sDoseTime;
        this.periodTimesSpinner = sPeriodTimes;
        this.periodTypesSpinner = sPeriodTypes;
        this.repeatingTimesSpinner = sRepeatingTimes;
        this.repeatingTypesSpinner = sRepeatingTypes;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Never null under the constructor's contract; this is the view to attach to a parent.
        return rootView;
    }
}
