package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with one button and four texts, exposed in the order first to fourth.
 */
public final class LinearButtonTextsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * tvTitle, tvSubtitle, tvThird and tvFourth become firstText through fourthText, in that
     * order. Since all four are TextView, a reordered call compiles but mislabels them.
     */
    public LinearButtonTextsBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvThird,
            @NonNull TextView tvFourth
    ) {
        this.root = root;
        this.button = button;
        this.firstText = tvTitle;
        this.secondText = tvSubtitle;
        this.thirdText = tvThird;
        this.fourthText = tvFourth;
    }
}
