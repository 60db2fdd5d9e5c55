/*
 * Holds a LinearLayout with an AppCompatButton and a text input as a ViewBinding. The constructor
 * assigns the root, button and input field to public final fields, and getRoot returns the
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

public final class LinearInputButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * The TextInputEditText itself, whose getText returns what was typed; it is a different view
     * from the TextInputLayout argument.
     */
    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * textInputLayout is taken as the third argument.
     */
    public LinearInputButtonBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton actionButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout textInputLayout
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }
}
