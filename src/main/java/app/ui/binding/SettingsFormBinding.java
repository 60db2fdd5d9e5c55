/*
 * Holds a settings form inside a ScrollView: an apply button, two Material text inputs, a days
 * spinner, an on/off switch and a text line. The constructor takes nine views and keeps seven,
 * leaving out the two TextInputLayout wrappers. getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Settings form panel with apply button
 */
public final class SettingsFormBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    /**
     * An AppCompatButton, so a plain android.widget.Button argument fails to compile.
     */
    @NonNull public final AppCompatButton applyButton;
    @NonNull public final TextInputEditText sessionsInput;
    @NonNull public final TextInputEditText feesInput;
    /**
     * The only Spinner argument, so its slot cannot be confused with another at the call site.
     */
    @NonNull public final Spinner daysSpinner;
    @NonNull public final Switch enableSwitch;
    /**
     * A plain TextView; any amount shown here is written by the caller, because this class
     * computes nothing.
     */
    @NonNull public final TextView patientPayText;

    /**
     * sessionsInput and feesInput share a type, as do the two layouts, so only their order keeps them
     * apart. enableSwitch is the platform android.widget.Switch, not a Material or AppCompat one.
     */
    public SettingsFormBinding(@NonNull ScrollView rootView,
                               @NonNull AppCompatButton applyButton,
                               @NonNull TextInputEditText sessionsInput,
                               @NonNull TextInputEditText feesInput,
                               @NonNull TextInputLayout sessionsLayout,
                               @NonNull TextInputLayout feesLayout,
                               @NonNull Spinner daysSpinner,
                               @NonNull Switch enableSwitch,
                               @NonNull TextView patientPayText) {
        // Plain assignment; nothing is looked up or checked for null at run time.
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.sessionsInput = sessionsInput;
        this.feesInput = feesInput;
        this.daysSpinner = daysSpinner;
        this.enableSwitch = enableSwitch;
        this.patientPayText = patientPayText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
