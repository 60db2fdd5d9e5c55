/*
 * Exposes the views of a LinearLayout card as a ViewBinding. The constructor stores the root,
 * button, content text, icon row, icon and title in public final fields, and getRoot returns the
 * outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with a button, a content text, an icon row and a title.
 */
public final class LinearImageButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView contentText;

    /**
     * Same type as root, so only argument order keeps the icon row from being stored as the root.
     */
    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView icon;

    /**
     * Set from the seventh and last constructor argument, after actionLayout.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Three LinearLayout arguments are positional. actionLayout is the sixth argument.
     */
    public LinearImageButtonBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView contentText,
            @NonNull LinearLayout iconLayout,
            @NonNull ImageView icon,
            @NonNull LinearLayout actionLayout,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.button = button;
        this.contentText = contentText;
        this.iconLayout = iconLayout;
        this.icon = icon;
        this.titleText = titleText;
    }
}
