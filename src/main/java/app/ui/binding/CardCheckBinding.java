package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding for a checkbox with a product name and an info text.
 */
public final class CardCheckBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * infoText and productNameText are both TextView. Passing them in the wrong order swaps the
     * two texts silently.
     */
    public CardCheckBinding(
            @NonNull CardView root,
            @NonNull CheckBox checkBox,
            @NonNull TextView infoText,
            @NonNull TextView productNameText
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.infoText = infoText;
        this.productNameText = productNameText;
    }
}
