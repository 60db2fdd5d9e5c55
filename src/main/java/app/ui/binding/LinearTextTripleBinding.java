package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding for three texts.
 */
public final class LinearTextTripleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final TextView chronicText;

    @NonNull
    public final TextView medicationNameText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * root is the first LinearLayout argument and innerLayout the second. The three TextView
     * arguments become notesText, chronicText and medicationNameText, in that order.
     */
    public LinearTextTripleBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout innerLayout,
            @NonNull TextView notesText,
            @NonNull TextView chronicText,
            @NonNull TextView medicationNameText
    ) {
        this.root = root;
        this.notesText = notesText;
        this.chronicText = chronicText;
        this.medicationNameText = medicationNameText;
    }
}
