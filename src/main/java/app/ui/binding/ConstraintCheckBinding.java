/*
 * Exposes a ConstraintLayout row with a checkbox and a label as a ViewBinding. Its constructor
 * stores each passed view unchanged, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintCheckBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Same type as root. Only the argument order in the constructor keeps the two apart, so a
     * swapped call compiles and getRoot would return the inner layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public ConstraintCheckBinding(
            @NonNull ConstraintLayout root,
            @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView labelText
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
