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
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * firstText and secondText are both TextView. Swapping them compiles but shows each text in
     * the other's place.
     */
    public CardTextBinding(
            @NonNull CardView root,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
