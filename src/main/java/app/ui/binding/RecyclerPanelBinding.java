/*
 * Exposes a RelativeLayout panel holding a RecyclerView and an inner RelativeLayout as a
 * ViewBinding. The constructor assigns root, recyclerView and container to public final fields,
 * and getRoot returns the outer layout.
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

public final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * root is the first argument and container the fifth; both are RelativeLayout, so a swap
     * compiles and getRoot would return the inner layout.
     */
    public RecyclerPanelBinding(
            @NonNull RelativeLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout titleLayout,
            @NonNull ImageView image,
            @NonNull RelativeLayout container,
            @NonNull TextView title
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
