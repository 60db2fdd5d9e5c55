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
     * Three LinearLayout arguments are positional. password is stored as titleText, llIcon as
     * iconLayout, ivDropdown as icon and tvSubtitle as subtitleText. contentLayout is the sixth
     * argument.
     */
    public LinearImageButtonBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView password,
            @NonNull LinearLayout llIcon,
            @NonNull ImageView ivDropdown,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView tvSubtitle
    ) {
        this.root = root;
        this.button = button;
        this.titleText = password;
        this.iconLayout = llIcon;
        this.icon = ivDropdown;
        this.subtitleText = tvSubtitle;
    }
}
