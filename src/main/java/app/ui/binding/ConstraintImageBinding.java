/*
 * Bundles an icon-and-label row inside nested ConstraintLayouts as a ViewBinding. The constructor
 * assigns its four arguments to the public final fields of the same name, and getRoot returns
 * root, not contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Together with label, the only non-layout view held here; code that sets the picture or the
     * caption reaches the view through this field.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * root and contentLayout are both ConstraintLayout, so only their position tells them apart.
     */
    public ConstraintImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.label = label;
    }
}
