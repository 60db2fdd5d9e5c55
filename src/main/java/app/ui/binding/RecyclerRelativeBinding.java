/*
 * Holds a LinearLayout root with a RecyclerView and a RelativeLayout empty-state panel. Three of
 * the seven constructor arguments become fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerRelativeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final RecyclerView itemList;
    @NonNull public final RelativeLayout noDataLayout;

    /**
     * The profit frame, the no-data image and both TextViews are not kept, so text shown in
     * totalProfitText or noDataText must be set through another reference.
     */
    public RecyclerRelativeBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView itemList,
            @NonNull FrameLayout profitLayout,
            @NonNull ImageView noDataImage,
            @NonNull RelativeLayout noDataLayout,
            @NonNull TextView noDataText,
            @NonNull TextView totalProfitText) {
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
