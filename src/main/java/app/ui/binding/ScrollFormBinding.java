/*
 * Holds a ScrollView-rooted form with a button and a text input as a ViewBinding. The constructor
 * assigns root, button and inputField to public final fields, and getRoot returns the ScrollView,
 * so the whole scrollable form is what gets attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;

    @NonNull
    public final Button button;

    /**
     * The TextInputEditText where text is typed; its getText gives the entered value.
     */
    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * textInputLayout and emailRow are taken in the third and fourth positions.
     */
    public ScrollFormBinding(
            @NonNull ScrollView root,
            @NonNull Button button,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout textInputLayout,
            @NonNull LinearLayout emailRow
    ) {
        this.root = root;
        this.button = button;
        this.inputField = inputField;
    }
}
