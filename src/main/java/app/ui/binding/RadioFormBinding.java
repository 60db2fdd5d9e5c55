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
    @NonNull public final TextInputEditText firstInput;
    @NonNull public final TextInputEditText secondInput;
    @NonNull public final TextInputEditText thirdInput;
    @NonNull public final TextInputEditText fourthInput;
    /**
     * Holds firstLayout, the first of the four TextInputLayout arguments.
     */
    @NonNull public final TextInputLayout inputLayout;
    /**
     * Holds the second RadioButton argument, secondRadio.
     */
    @NonNull public final RadioButton optionRadio;

    /**
     * The inputs, the layouts and the radio buttons each share a type, so argument order alone
     * decides which view lands in inputLayout and optionRadio. Swapping firstLayout with
     * secondLayout compiles and changes inputLayout.
     */
    public RadioFormBinding(@NonNull FrameLayout rootView,
                            @NonNull RadioGroup radioGroup,
                            @NonNull Button submitButton,
                            @NonNull TextInputEditText firstInput,
                            @NonNull TextInputEditText secondInput,
                            @NonNull TextInputEditText thirdInput,
                            @NonNull TextInputEditText fourthInput,
                            @NonNull TextInputLayout firstLayout,
                            @NonNull TextInputLayout secondLayout,
                            @NonNull TextInputLayout thirdLayout,
                            @NonNull TextInputLayout fourthLayout,
                            @NonNull RadioButton firstRadio,
                            @NonNull RadioButton secondRadio) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.inputLayout = firstLayout;
        this.optionRadio = secondRadio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
