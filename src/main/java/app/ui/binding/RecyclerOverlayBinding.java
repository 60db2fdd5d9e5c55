/*
 * Gives typed access to a RelativeLayout screen with a RecyclerView and an inner RelativeLayout
 * named container. The constructor assigns root, recyclerView and container to public final
 * fields, and getRoot returns root.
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

public final class RecyclerOverlayBinding implements ViewBinding {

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
     * root and container are both RelativeLayout; container is the fifth argument, so the first
     * and fifth positions must not be swapped.
     */
    public RecyclerOverlayBinding(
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
