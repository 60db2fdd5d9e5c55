/*
 * A view binding that exposes one RecyclerView and its ConstraintLayout root, which getRoot
 * returns for the activity to show.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one RecyclerView under a ConstraintLayout root. Once constructed, itemList is never null.
 */
public final class ActivityBriefAnswersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view kept; any other view of the layout is reached through rootView.
   */
  @NonNull
  public final RecyclerView itemList;

  public ActivityBriefAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
