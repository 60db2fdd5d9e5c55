/*
 * Holds a LinearLayout and two text views as a ViewBinding. The constructor stores the three views
 * unchanged, and getRoot returns the LinearLayout, so callers reach the texts through firstText
 * and secondText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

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
     * firstText and secondText are both TextView. Only their position separates the two.
     */
    public LinearTextBinding(
            @NonNull LinearLayout root,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
