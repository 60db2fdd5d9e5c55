package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Radio form panel with option fields
 */
public final class RadioFormBinding implements ViewBinding {
    /**
     * getRoot returns this FrameLayout.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final Button submitButton;
    @NonNull public final TextInputEditText endDateInput;
    @NonNull public final TextInputEditText endTimeInput;
    @NonNull public final TextInputEditText startDateInput;
    @NonNull public final TextInputEditText startTimeInput;
    /**
     * Holds endDateLayout, the first of the four TextInputLayout arguments.
     */
    @NonNull public final TextInputLayout endDateLayout;
    /**
     * Holds the second RadioButton argument, specificRadio.
     */
    @NonNull public final RadioButton specificRadio;

    /**
     * The inputs, the layouts and the radio buttons each share a type, so argument order alone
     * decides which view lands in endDateLayout and specificRadio. Swapping endDateLayout with
     * endTimeLayout compiles and changes endDateLayout.
     */
    public RadioFormBinding(@NonNull FrameLayout rootView,
                            @NonNull RadioGroup radioGroup,
                            @NonNull Button submitButton,
                            @NonNull TextInputEditText endDateInput,
                            @NonNull TextInputEditText endTimeInput,
                            @NonNull TextInputEditText startDateInput,
                            @NonNull TextInputEditText startTimeInput,
                            @NonNull TextInputLayout endDateLayout,
                            @NonNull TextInputLayout endTimeLayout,
                            @NonNull TextInputLayout startDateLayout,
                            @NonNull TextInputLayout startTimeLayout,
                            @NonNull RadioButton indefiniteRadio,
                            @NonNull RadioButton specificRadio) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
        this.endDateInput = endDateInput;
        this.endTimeInput = endTimeInput;
        this.startDateInput = startDateInput;
        this.startTimeInput = startTimeInput;
        this.endDateLayout = endDateLayout;
        this.specificRadio = specificRadio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
