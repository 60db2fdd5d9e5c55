/*
 * A view binding that keeps the LinearLayout emptyLayout and a RecyclerView beside the FrameLayout
 * root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout with FrameLayout containing LinearLayout and RecyclerView
 */
public final class ActivityCouponListBinding implements ViewBinding {
    /**
     * Outermost view. getRoot returns this instance, typed as the FrameLayout it is.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The field only holds the view; nothing here shows or hides it.
     */
    @NonNull public final LinearLayout emptyLayout;
    @NonNull public final RecyclerView recyclerView;

    /**
     * title is required but not stored, so no field leads to that TextView.
     */
    public ActivityCouponListBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootFrame = rootFrame;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
