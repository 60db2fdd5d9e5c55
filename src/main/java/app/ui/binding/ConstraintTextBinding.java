/*
 * Holds a ConstraintLayout root and two text views as a ViewBinding, with getRoot returning the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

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
     * The labelText argument is stored as firstText and valueText as secondText, so callers read
     * the texts under position-based names rather than the argument names.
     */
    public ConstraintTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootContent,
            @NonNull TextView labelText,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.firstText = labelText;
        this.secondText = valueText;
    }
}
