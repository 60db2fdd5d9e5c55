package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form edit screen binding
 */
public final class FormEditBinding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot returns this exact instance.
     */
    @NonNull public final ScrollView rootView;
    @NonNull public final Button submitButton;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final CardView cardView;
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final TextInputEditText emailInput;
    @NonNull public final TextInputEditText phoneInput;
    @NonNull public final TextInputEditText addressInput;
    @NonNull public final TextInputEditText notesInput;
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView avatarView;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final TextView titleText;
    @NonNull public final Spinner countrySpinner;
    @NonNull public final Spinner stateSpinner;
    
    /**
     * Takes the views in a fixed order. Many arguments share a type (five TextInputEditText, five
     * TextInputLayout, two CardView, two Spinner), so swapping two still compiles and binds the
     * wrong widget. The caller must pass them in exactly this order.
     */
    public FormEditBinding(
            @NonNull ScrollView rootView,
            @NonNull Button submitButton,
            @NonNull CardView closeButton,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull CardView cardView,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText notesInput,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextInputLayout notesLayout,
            @NonNull ImageView iconView,
            @NonNull ImageView avatarView,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView titleText,
            @NonNull Spinner countrySpinner,
            @NonNull Spinner stateSpinner,
            @NonNull TextView subtitleText) {
        // No null check is done here. @NonNull is only a lint annotation, so a null argument ends
        // up in the field and fails later, on first use.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
    }

    /**
     * Satisfies ViewBinding and always returns the ScrollView given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
