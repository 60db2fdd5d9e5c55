/*
 * Holds a FrameLayout root with an empty-state row and a RecyclerView. The root field is named
 * rootFrame rather than rootView, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout with FrameLayout containing LinearLayout, RecyclerView and TextView
 */
public final class FrameRecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull public final LinearLayout emptyLayout;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile. The title TextView
     * is not kept, so it is reachable only through rootFrame.
     */
    public FrameRecyclerPanelBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootFrame = rootFrame;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
