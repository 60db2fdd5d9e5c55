/*
 * Holds a discount form: a LinearLayout root, a save button and four Material text inputs for
 * percentage, value, start date and end date. The constructor also takes the four TextInputLayout
 * wrappers but keeps only the edit texts. Code that reads or writes values goes through the
 * inputs, and hints or errors on the wrappers must be reached some other way. getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Input form panel with save button
 */
public final class InputFormBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    /**
     * An AppCompatButton, so a platform android.widget.Button passed here fails to compile.
     */
    @NonNull public final AppCompatButton saveButton;
    /**
     * getText on these inputs yields an Editable. Any parsing into a percentage or an amount is
     * left to the caller, because this class does no conversion.
     */
    @NonNull public final TextInputEditText discountPercentageInput;
    @NonNull public final TextInputEditText discountValueInput;
    /**
     * Both dates are plain text inputs. This class applies no date format and does not compare
     * start with end.
     */
    @NonNull public final TextInputEditText startDateInput;
    @NonNull public final TextInputEditText endDateInput;

    /**
     * The four TextInputEditText and four TextInputLayout arguments are matched by position.
     * Reordering them at the call site still compiles but swaps the fields. Nothing here checks for null.
     */
    public InputFormBinding(@NonNull LinearLayout rootView,
                            @NonNull AppCompatButton saveButton,
                            @NonNull TextInputEditText discountPercentageInput,
                            @NonNull TextInputEditText discountValueInput,
                            @NonNull TextInputEditText startDateInput,
                            @NonNull TextInputEditText endDateInput,
                            @NonNull TextInputLayout discountPercentageLayout,
                            @NonNull TextInputLayout discountValueLayout,
                            @NonNull TextInputLayout startDateLayout,
                            @NonNull TextInputLayout endDateLayout) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.discountPercentageInput = discountPercentageInput;
        this.discountValueInput = discountValueInput;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
    }

    /**
     * Returns the LinearLayout stored at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
