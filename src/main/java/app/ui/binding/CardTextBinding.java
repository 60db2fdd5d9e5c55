package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding for a pair of texts.
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView root;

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
     * infoText and productNameText are both TextView. Swapping them compiles but shows each text
     * in the other's place.
     */
    public CardTextBinding(
            @NonNull CardView root,
            @NonNull TextView infoText,
            @NonNull TextView productNameText
    ) {
        this.root = root;
        this.infoText = infoText;
        this.productNameText = productNameText;
    }
}
