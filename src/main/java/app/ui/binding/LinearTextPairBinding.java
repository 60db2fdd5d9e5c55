package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding for a pair of texts.
 */
public final class LinearTextPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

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
     * tvEnvironment is stored as firstText and tvTheme as secondText.
     */
    public LinearTextPairBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvEnvironment,
            @NonNull TextView tvTheme
    ) {
        this.root = root;
        this.firstText = tvEnvironment;
        this.secondText = tvTheme;
    }
}
