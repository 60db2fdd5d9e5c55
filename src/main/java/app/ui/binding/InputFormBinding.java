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
    /**
     * getRoot returns this LinearLayout as the binding's root.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final AppCompatButton saveButton;
    @NonNull public final TextInputEditText firstInput;
    @NonNull public final TextInputEditText secondInput;
    @NonNull public final TextInputEditText thirdInput;
    @NonNull public final TextInputEditText fourthInput;

    /**
     * The four TextInputEditText and four TextInputLayout arguments are matched by position,
     * firstInput to firstInput and so on. Reordering them at the call site still compiles but
     * swaps the fields. Nothing here checks for null.
     */
    public InputFormBinding(@NonNull LinearLayout rootView,
                            @NonNull AppCompatButton saveButton,
                            @NonNull TextInputEditText firstInput,
                            @NonNull TextInputEditText secondInput,
                            @NonNull TextInputEditText thirdInput,
                            @NonNull TextInputEditText fourthInput,
                            @NonNull TextInputLayout firstLayout,
                            @NonNull TextInputLayout secondLayout,
                            @NonNull TextInputLayout thirdLayout,
                            @NonNull TextInputLayout fourthLayout) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
