package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Spinner form panel binding
 */
public final class SpinnerFormBinding implements ViewBinding {
    /**
     * Returned by getRoot as the outermost view of the layout.
     */
    @NonNull public final ScrollView rootView;
    @NonNull public final Button confirmButton;
    @NonNull public final Spinner firstSpinner;
    @NonNull public final Spinner secondSpinner;
    @NonNull public final Spinner thirdSpinner;
    @NonNull public final Spinner fourthSpinner;
    @NonNull public final TextView titleText;
    @NonNull public final TextView summaryText;

    /**
     * The four Spinner arguments share a type, so their order decides which field each lands in,
     * and a shuffled call still compiles. The same holds for the two TextView arguments: titleText
     * comes before summaryText.
     */
    public SpinnerFormBinding(@NonNull ScrollView rootView,
                              @NonNull Button confirmButton,
                              @NonNull Spinner firstSpinner,
                              @NonNull Spinner secondSpinner,
                              @NonNull Spinner thirdSpinner,
                              @NonNull Spinner fourthSpinner,
                              @NonNull TextView titleText,
                              @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
