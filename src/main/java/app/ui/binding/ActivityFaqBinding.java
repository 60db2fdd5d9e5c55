/*
 * Pairs a ConstraintLayout root with the one RecyclerView it holds; the constructor stores both.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Minimal binding: a constraint root holding a single RecyclerView.
 */
public final class ActivityFaqBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returns the ConstraintLayout root, not the RecyclerView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Unlike the larger bindings here, the two parameter types differ, so a swapped call fails to
     * compile.
     */
    public ActivityFaqBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
