/*
 * Holds a ConstraintLayout root and the RecyclerView inside it, both built by the caller, and
 * meets the ViewBinding contract by returning that root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout with ConstraintLayout containing RecyclerView
 */
public final class ConstraintRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stored as given; the binding does no view lookup of its own.
     */
    @NonNull public final RecyclerView itemList;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
