package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Scrollable form binding with two text inputs, a button row, two texts and a button.
 */
public final class ScrollInputFormBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The two inputs, two input layouts and two texts each share a type, so order is the only
     * guard. actionButton is stored as button, etVolume as firstInput, etVolunteer as secondInput,
     * and scView as buttonRow.
     */
    public ScrollInputFormBinding(
            @NonNull ScrollView root,
            @NonNull Button actionButton,
            @NonNull TextInputEditText etVolume,
            @NonNull TextInputEditText etVolunteer,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull LinearLayout scView,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView
    ) {
        this.root = root;
        this.button = actionButton;
        this.firstInput = etVolume;
        this.secondInput = etVolunteer;
        this.buttonRow = scView;
        this.firstText = firstTextView;
        this.secondText = secondTextView;
    }
}
