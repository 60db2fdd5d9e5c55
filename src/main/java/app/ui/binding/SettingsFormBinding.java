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
    /**
     * Outermost ScrollView, returned by getRoot.
     */
    @NonNull public final ScrollView rootView;
    @NonNull public final AppCompatButton applyButton;
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final TextInputEditText emailInput;
    @NonNull public final Spinner typeSpinner;
    @NonNull public final Switch enableSwitch;
    @NonNull public final TextView statusText;

    /**
     * nameInput and emailInput share a type, as do the two layouts, so only their order keeps them
     * apart. enableSwitch is the platform android.widget.Switch, not a Material or AppCompat one.
     */
    public SettingsFormBinding(@NonNull ScrollView rootView,
                               @NonNull AppCompatButton applyButton,
                               @NonNull TextInputEditText nameInput,
                               @NonNull TextInputEditText emailInput,
                               @NonNull TextInputLayout nameLayout,
                               @NonNull TextInputLayout emailLayout,
                               @NonNull Spinner typeSpinner,
                               @NonNull Switch enableSwitch,
                               @NonNull TextView statusText) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.typeSpinner = typeSpinner;
        this.enableSwitch = enableSwitch;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
