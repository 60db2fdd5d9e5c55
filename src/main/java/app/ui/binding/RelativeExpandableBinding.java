package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Relative layout binding with an expandable section and a header made of two texts and an arrow
 * icon.
 */
public final class RelativeExpandableBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The ExpandableLayout type comes from the net.cachapa library. headerText is stored as
     * titleText, subHeaderText as subtitleText and arrowIndicator as icon.
     */
    public RelativeExpandableBinding(
            @NonNull RelativeLayout root,
            @NonNull ExpandableLayout expandableLayout,
            @NonNull TextView headerText,
            @NonNull TextView subHeaderText,
            @NonNull ImageView arrowIndicator,
            @NonNull ConstraintLayout headerLayout
    ) {
        this.root = root;
        this.titleText = headerText;
        this.subtitleText = subHeaderText;
        this.icon = arrowIndicator;
    }
}
