package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one drug list item. getRoot returns the top ConstraintLayout.
 */
public final class DrugItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tradeNameTv;

  public DrugItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genericNameTv,
      @NonNull ImageView imageViewTv, @NonNull TextView tradeNameTv) {
    this.rootView = rootView;
    this.tradeNameTv = tradeNameTv;
  }

  /**
   * Always returns the root given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
