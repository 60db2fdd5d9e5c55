package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with two inner sections, three buttons and a spinner.
 */
public final class LinearSpinnerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Arguments are positional: four LinearLayout and three AppCompatButton share types. The
     * mapping is pumpSettingsLayout to firstLayout, btnEdit to firstButton, buttonsLayout to
     * secondLayout, startButton to secondButton, editPumpTypeSpinner to spinner, and btnSave to
     * thirdButton.
     */
    public LinearSpinnerBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout pumpSettingsLayout,
            @NonNull AppCompatButton btnEdit,
            @NonNull LinearLayout buttonsLayout,
            @NonNull AppCompatButton startButton,
            @NonNull LinearLayout editPumpControlsLayout,
            @NonNull Spinner editPumpTypeSpinner,
            @NonNull AppCompatButton btnSave
    ) {
        this.root = root;
        this.firstLayout = pumpSettingsLayout;
        this.firstButton = btnEdit;
        this.secondLayout = buttonsLayout;
        this.secondButton = startButton;
        this.spinner = editPumpTypeSpinner;
        this.thirdButton = btnSave;
    }
}
