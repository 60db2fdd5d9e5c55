/*
 * Holds a LinearLayout root with a RecyclerView, a RelativeLayout empty-state panel and a platform
 * Switch. Four of the six constructor arguments become fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Switch with RecyclerView panel binding
 */
public final class SwitchRecyclerBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView itemList;
    @NonNull public final RelativeLayout emptyStateLayout;
    /**
     * android.widget.Switch from the platform; the caller sets any listener and the checked state.
     */
    @NonNull public final Switch toggleSwitch;

    /**
     * emptyIcon and emptyText are not kept, so the contents of the empty state are reachable only
     * through emptyStateLayout.
     */
    public SwitchRecyclerBinding(@NonNull LinearLayout rootView,
                                 @NonNull RecyclerView itemList,
                                 @NonNull ImageView emptyIcon,
                                 @NonNull RelativeLayout emptyStateLayout,
                                 @NonNull Switch toggleSwitch,
                                 @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.emptyStateLayout = emptyStateLayout;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
