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
    @NonNull public final CheckBox agreeCheckBox;
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final TextInputEditText phoneInput;
    @NonNull public final AppCompatAutoCompleteTextView cityInput;
    @NonNull public final Spinner genderSpinner;
    @NonNull public final Spinner ageSpinner;
    @NonNull public final Spinner governorateSpinner;
    @NonNull public final Spinner areaSpinner;
    @NonNull public final Spinner experienceSpinner;

    public ActivityAddMedicationBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
            @NonNull CheckBox cbChronic, @NonNull TextInputEditText etAnotherName,
            @NonNull TextInputEditText etDose, @NonNull AppCompatAutoCompleteTextView etDrug,
            @NonNull TextInputLayout ilAnotherName, @NonNull TextInputLayout ilDrug,
            @NonNull TextInputLayout ilFrequency, @NonNull Spinner sDoseTime, @NonNull Spinner sDrug,
            @NonNull Spinner sPeriodTimes, @NonNull Spinner sPeriodTypes,
            @NonNull Spinner sRepeatingTimes, @NonNull Spinner sRepeatingTypes) {
        this.rootView = rootView;
        this.submitButton = btnAdd;
        this.agreeCheckBox = cbChronic;
        this.nameInput = etAnotherName;
        this.phoneInput = etDose;
        this.cityInput = etDrug;
        this.genderSpinner = sDoseTime;
        this.ageSpinner = sPeriodTimes;
        this.governorateSpinner = sPeriodTypes;
        this.areaSpinner = sRepeatingTimes;
        this.experienceSpinner = sRepeatingTypes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
