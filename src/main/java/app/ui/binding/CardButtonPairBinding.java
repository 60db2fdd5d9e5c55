package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding with two buttons and two texts.
 */
public final class CardButtonPairBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public CardButtonPairBinding(
            @NonNull CardView root,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
