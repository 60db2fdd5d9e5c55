/*
 * Groups the views of one card, a CardView holding two buttons and two texts, behind the
 * ViewBinding interface. The constructor stores each view it receives in a public final field
 * without checks, and getRoot hands back the CardView as the single view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardButtonPairBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button editButton;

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
     * Both Button arguments and both TextView arguments share a type, so a swapped call still
     * compiles; position alone decides which view becomes deleteButton or infoText.
     */
    public CardButtonPairBinding(
            @NonNull CardView root,
            @NonNull Button deleteButton,
            @NonNull Button editButton,
            @NonNull TextView infoText,
            @NonNull TextView productNameText
    ) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.infoText = infoText;
        this.productNameText = productNameText;
    }
}
