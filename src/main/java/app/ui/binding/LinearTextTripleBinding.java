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
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * root is the first LinearLayout argument and innerLayout the second. The three TextView
     * arguments become firstText, secondText and thirdText, in that order.
     */
    public LinearTextTripleBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout innerLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
