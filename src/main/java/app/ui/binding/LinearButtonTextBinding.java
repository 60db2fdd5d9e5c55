package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with one button and three texts.
 */
public final class LinearButtonTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button button;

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
     * tvTitle, tvSubtitle and tvExtra become firstText, secondText and thirdText, in that order.
     * Since all three are TextView, only their position keeps them apart.
     */
    public LinearButtonTextBinding(
            @NonNull LinearLayout root,
            @NonNull Button button,
            @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvExtra
    ) {
        this.root = root;
        this.button = button;
        this.firstText = tvTitle;
        this.secondText = tvSubtitle;
        this.thirdText = tvExtra;
    }
}
