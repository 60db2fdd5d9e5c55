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
    @NonNull public final Spinner firstSpinner;
    @NonNull public final Spinner secondSpinner;
    @NonNull public final Spinner thirdSpinner;
    @NonNull public final Spinner fourthSpinner;
    @NonNull public final Spinner fifthSpinner;

    /**
     * The five Spinner arguments share a type and map by position onto firstSpinner through
     * fifthSpinner. A reordered call compiles and binds the wrong spinner. Nulls are not rejected.
     */
    public SpinnerGridBinding(@NonNull FrameLayout rootView,
                              @NonNull Button actionButton,
                              @NonNull Spinner firstSpinner,
                              @NonNull Spinner secondSpinner,
                              @NonNull Spinner thirdSpinner,
                              @NonNull Spinner fourthSpinner,
                              @NonNull Spinner fifthSpinner) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
