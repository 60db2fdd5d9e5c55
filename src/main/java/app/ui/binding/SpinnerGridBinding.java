package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Spinner grid panel with action button
 */
public final class SpinnerGridBinding implements ViewBinding {
    /**
     * getRoot returns this FrameLayout.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final Button actionButton;
    @NonNull public final Spinner doseTimeSpinner;
    @NonNull public final Spinner periodCountSpinner;
    @NonNull public final Spinner periodUnitSpinner;
    @NonNull public final Spinner repeatCountSpinner;
    @NonNull public final Spinner repeatUnitSpinner;

    /**
     * The five Spinner arguments share a type and map by position onto doseTimeSpinner through
     * repeatUnitSpinner. A reordered call compiles and binds the wrong spinner. Nulls are not
     * rejected.
     */
    public SpinnerGridBinding(@NonNull FrameLayout rootView,
                              @NonNull Button actionButton,
                              @NonNull Spinner doseTimeSpinner,
                              @NonNull Spinner periodCountSpinner,
                              @NonNull Spinner periodUnitSpinner,
                              @NonNull Spinner repeatCountSpinner,
                              @NonNull Spinner repeatUnitSpinner) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.doseTimeSpinner = doseTimeSpinner;
        this.periodCountSpinner = periodCountSpinner;
        this.periodUnitSpinner = periodUnitSpinner;
        this.repeatCountSpinner = repeatCountSpinner;
        this.repeatUnitSpinner = repeatUnitSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
