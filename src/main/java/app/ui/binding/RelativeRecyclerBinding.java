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
 * Binding for layout with RelativeLayout containing RecyclerView and footer
 */
public final class RelativeRecyclerBinding implements ViewBinding {
    /**
     * Outermost RelativeLayout, returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull public final RecyclerView itemList;
    @NonNull public final RelativeLayout footerLayout;

    /**
     * Same argument list as ActivityEmrDiseasesBinding. rootView and footerLayout are both
     * RelativeLayout, so swapping them compiles and makes getRoot return the footer.
     */
    public RelativeRecyclerBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RecyclerView itemList,
                                    @NonNull LinearLayout topBar,
                                    @NonNull ImageView backButton,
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
