/*
 * Wraps the views of a card with an image button and a title behind ViewBinding. The constructor
 * copies the given views into public final fields, and getRoot returns the CardView so callers can
 * attach or reuse the whole card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageButtonBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final ImageButton imageButton;

    /**
     * Filled from the third constructor argument, the first of the three TextView ones.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * titleText, dateText and valueText are all TextView, so only their position tells them
     * apart.
     */
    public CardImageButtonBinding(
            @NonNull CardView root,
            @NonNull ImageButton imageButton,
            @NonNull TextView titleText,
            @NonNull TextView dateText,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.imageButton = imageButton;
        this.titleText = titleText;
    }
}
