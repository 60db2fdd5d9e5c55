package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding for a checkbox with a title and a subtitle.
 */
public final class CardCheckBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * titleText and subtitleText are both TextView. Passing them in the wrong order swaps the two
     * texts silently.
     */
    public CardCheckBinding(
            @NonNull CardView root,
            @NonNull CheckBox checkBox,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
