/*
 * Bundles a LinearLayout with a button and a RecyclerView as a ViewBinding. The constructor stores
 * each view as given, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * All three argument types differ, so a reordered call does not compile.
     */
    public LinearRecyclerButtonBinding(
            @NonNull LinearLayout root,
            @NonNull Button button,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
