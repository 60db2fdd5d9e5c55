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
 * Binding for layout with RelativeLayout containing RecyclerView and footer (variant with menuButton)
 */
public final class ActivityEmrFamilyHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot as the outermost view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull public final RecyclerView itemList;
    @NonNull public final RelativeLayout footerLayout;

    /**
     * Same shape as ActivityEmrDiseasesBinding, but takes menuButton in the fourth slot. rootView
     * and footerLayout are both RelativeLayout, so swapping them compiles and getRoot then returns
     * the footer.
     */
    public ActivityEmrFamilyHistoryBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RecyclerView itemList,
                                         @NonNull LinearLayout topBar,
                                         @NonNull ImageView menuButton,
                                         @NonNull RelativeLayout footerLayout,
                                         @NonNull TextView footerText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
