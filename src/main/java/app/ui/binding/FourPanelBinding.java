package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds four panels under a ConstraintLayout root.
 */
public final class FourPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLeft;

  @NonNull
  public final LinearLayout topRight;

  @NonNull
  public final LinearLayout bottomLeft;

  @NonNull
  public final LinearLayout bottomRight;

  /**
   * All four are LinearLayouts. Arguments run top-left, top-right, bottom-left, bottom-right, and
   * any reordering swaps panels silently.
   */
  public FourPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topLeft,
      @NonNull LinearLayout topRight, @NonNull LinearLayout bottomLeft,
      @NonNull LinearLayout bottomRight) {
    this.rootView = rootView;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
