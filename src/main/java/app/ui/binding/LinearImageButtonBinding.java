package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with a button, a title, an icon row and a subtitle.
 */
public final class LinearImageButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Three LinearLayout arguments are positional. contentLayout is the sixth argument.
     */
    public LinearImageButtonBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView titleText,
            @NonNull LinearLayout iconLayout,
            @NonNull ImageView icon,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.iconLayout = iconLayout;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
}
