/*
 * Holds fixed references to a list screen's views: a RelativeLayout root, a RecyclerView and a
 * second RelativeLayout used as the no-data panel. The constructor stores them in final fields,
 * and getRoot returns the first argument. The caller's argument order therefore decides which view
 * the host attaches.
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
public final class ActivityEmrFamilyHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot as the outermost view.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The RecyclerView passed second. It is final, so it cannot be rebound after construction.
     */
    @NonNull public final RecyclerView itemList;
    @NonNull public final RelativeLayout noDataLayout;

    /**
     * Same shape as ActivityEmrDiseasesBinding. rootView and noDataLayout are both RelativeLayout,
     * so swapping them compiles and getRoot then returns the no-data panel.
     */
    public ActivityEmrFamilyHistoryBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RecyclerView itemList,
                                         @NonNull LinearLayout topBar,
                                         @NonNull ImageView noDataImage,
                                         @NonNull RelativeLayout noDataLayout,
                                         @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.noDataLayout = noDataLayout;
    }

    /**
     * Satisfies ViewBinding by returning the first constructor argument unchanged.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
