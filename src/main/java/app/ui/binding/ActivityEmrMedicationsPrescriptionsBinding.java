/*
 * Keeps final references to a list layout's RelativeLayout root, its RecyclerView and an inner
 * RelativeLayout container. It exposes the root through getRoot as ViewBinding requires. Nothing
 * is inflated or looked up here; the caller supplies every view.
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
 * Same shape as RecyclerPanelBinding: a RelativeLayout root, a RecyclerView and an inner
 * RelativeLayout container.
 */
public final class ActivityEmrMedicationsPrescriptionsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * The second constructor argument, final and set once in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout container;

    /**
     * Returns root, the first constructor argument, so the host receives the outer view.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * root and container are both RelativeLayout. Swapping them compiles, but getRoot would then
     * return the inner view.
     */
    public ActivityEmrMedicationsPrescriptionsBinding(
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
