/*
 * View binding for a list screen. The constructor fixes the RelativeLayout root, the RecyclerView
 * and the empty-state layout as final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout with RelativeLayout containing RecyclerView and a no-data panel
 */
public final class ActivityEmrDiseasesBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull public final RecyclerView itemList;
    /**
     * A separate view from rootView even though both are RelativeLayouts, so showing or hiding it
     * does not change what getRoot returns.
     */
    @NonNull public final RelativeLayout noDataLayout;

    /**
     * Same argument list as ActivityEmrFamilyHistoryBinding. rootView and noDataLayout share a
     * type, so their order decides what getRoot returns.
     */
    public ActivityEmrDiseasesBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RecyclerView itemList,
                                       @NonNull LinearLayout topBar,
                                       @NonNull ImageView noDataImage,
                                       @NonNull RelativeLayout noDataLayout,
                                       @NonNull TextView noDataText) {
        // Swapping the first and fifth constructor arguments would make getRoot return the no-data
        // panel instead of the screen root.
        this.rootView = rootView;
        this.itemList = itemList;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
