/*
 * Holds final references to a form inside a FrameLayout root: two RadioGroups, a submit Button, a
 * TextInputEditText with its TextInputLayout, a LinearLayout and individual RadioButtons. getRoot
 * returns the FrameLayout, and callers read the groups or the single buttons from the public
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a form with a radio group, a text input and a submit button. Four radio buttons are
 * also exposed one by one, besides radioGroup.
 */
public final class DeleteShiftFormBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * The second argument, which sits next to endDateGroup in the parameter list with the same
     * type.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Button submitButton;

    /**
     * The third argument, directly after radioGroup; which group is which depends entirely on the
     * caller's order.
     */
    @NonNull
    public final RadioGroup endDateGroup;
    /**
     * The fifth argument; inputLayout is passed right after it.
     */
    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LinearLayout extraLayout;
    /**
     * The eighth argument and the first of the five RadioButton parameters.
     */
    @NonNull
    public final RadioButton deleteAllRadio;

    @NonNull
    public final RadioButton keepAllRadio;

    /**
     * The eleventh argument; todayRadio follows as the last.
     */
    @NonNull
    public final RadioButton laterRadio;

    @NonNull
    public final RadioButton todayRadio;

    /**
     * Returns the FrameLayout passed first.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Twelve positional arguments, seven of them RadioGroup or RadioButton. The compiler cannot
     * catch a reordered call, and the wrong button would be bound without any error.
     */
    public DeleteShiftFormBinding(
            @NonNull FrameLayout root,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup endDateGroup,
            @NonNull Button submitButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull LinearLayout extraLayout,
            @NonNull RadioButton deleteAllRadio,
            @NonNull RadioButton deleteEmptyRadio,
            @NonNull RadioButton keepAllRadio,
            @NonNull RadioButton laterRadio,
            @NonNull RadioButton todayRadio
    ) {
        // @NonNull is only an annotation and nothing here checks it. A null argument is stored as
        // is and fails at first use.
        this.root = root;
        // Assignments follow the parameter order, so each field receives the argument with its own
        // name.
        this.radioGroup = radioGroup;
        this.endDateGroup = endDateGroup;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.extraLayout = extraLayout;
        this.deleteAllRadio = deleteAllRadio;
        // keepAllRadio takes the tenth argument, the one after deleteEmptyRadio.
        this.keepAllRadio = keepAllRadio;
        this.laterRadio = laterRadio;
        this.todayRadio = todayRadio;
    }
}
