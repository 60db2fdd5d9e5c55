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
     * root is the first LinearLayout argument and root2 the second. textView, textView2 and
     * description become firstText, secondText and thirdText.
     */
    public LinearTextTripleBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout root2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView description
    ) {
        this.root = root;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = description;
    }
}
