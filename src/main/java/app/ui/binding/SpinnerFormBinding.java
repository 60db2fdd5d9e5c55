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
    @NonNull public final Spinner consultancySpinner;
    @NonNull public final Spinner consultancyDaysSpinner;
    @NonNull public final Spinner feesSpinner;
    @NonNull public final Spinner slotTimeSpinner;
    @NonNull public final TextView consultancyText;
    @NonNull public final TextView feesText;

    /**
     * The four Spinner arguments share a type, so their order decides which field each lands in,
     * and a shuffled call still compiles. The same holds for the two TextView arguments:
     * consultancyText comes before feesText.
     */
    public SpinnerFormBinding(@NonNull ScrollView rootView,
                              @NonNull Button confirmButton,
                              @NonNull Spinner consultancySpinner,
                              @NonNull Spinner consultancyDaysSpinner,
                              @NonNull Spinner feesSpinner,
                              @NonNull Spinner slotTimeSpinner,
                              @NonNull TextView consultancyText,
                              @NonNull TextView feesText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.consultancySpinner = consultancySpinner;
        this.consultancyDaysSpinner = consultancyDaysSpinner;
        this.feesSpinner = feesSpinner;
        this.slotTimeSpinner = slotTimeSpinner;
        this.consultancyText = consultancyText;
        this.feesText = feesText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
