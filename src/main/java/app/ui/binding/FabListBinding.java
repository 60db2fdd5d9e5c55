/*
 * Exposes a list screen built on a CoordinatorLayout root: a RecyclerView for items and a floating
 * add button. The constructor fills the three final fields, and getRoot returns the
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The RecyclerView gets no adapter or layout manager here. Both have to be set by the holder of
   * the binding before any rows appear.
   */
  public FabListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
