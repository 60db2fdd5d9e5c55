package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding with one button and four texts.
 */
public final class CardButtonTextBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The four TextView arguments map in order onto endDateText, endTimeText, startDateText and
     * startTimeText, and a reordered call compiles without error.
     */
    public CardButtonTextBinding(
            @NonNull CardView root,
            @NonNull Button button,
            @NonNull TextView endDateText,
            @NonNull TextView endTimeText,
            @NonNull TextView startDateText,
            @NonNull TextView startTimeText
    ) {
        this.root = root;
        this.button = button;
        this.endDateText = endDateText;
        this.endTimeText = endTimeText;
        this.startDateText = startDateText;
        this.startTimeText = startTimeText;
    }
}
