package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding with one button and four texts, exposed in the order first to fourth.
 */
public final class CardButtonTextBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The four TextView arguments map in order onto firstText through fourthText, and a
     * reordered call compiles without error.
     */
    public CardButtonTextBinding(
            @NonNull CardView root,
            @NonNull Button button,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView
    ) {
        this.root = root;
        this.button = button;
        this.firstText = firstTextView;
        this.secondText = secondTextView;
        this.thirdText = thirdTextView;
        this.fourthText = fourthTextView;
    }
}
