/*
 * Gives typed access to a screen built on a CoordinatorLayout that holds a floating action button
 * and a RecyclerView. The constructor stores the three views as given, and getRoot returns the
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CoordinatorFabBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each argument has a distinct type, so a call with the wrong order fails to compile.
     */
    public CoordinatorFabBinding(
            @NonNull CoordinatorLayout root,
            @NonNull FloatingActionButton fab,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
