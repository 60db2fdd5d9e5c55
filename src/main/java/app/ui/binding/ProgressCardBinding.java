/*
 * Wraps a ConstraintLayout root for ViewBinding and stores it as the single final field that
 * getRoot returns. The class keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
