/*
 * Holds typed references to a drug-list layout under a ConstraintLayout root that getRoot returns
 * to whoever attaches it. The views are a RecyclerView for entries, a TabLayout, a RelativeLayout
 * kept as viewFlipper and a warning TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class DrugListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout viewFlipper;

  @NonNull
  public final TextView warningTv;

  /**
   * Arguments are matched by position, so callers must pass the views in exactly this declared
   * order.
   */
  public DrugListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull ImageView progressBarView, @NonNull TabLayout tab,
      @NonNull RelativeLayout viewFlipper, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.listView = listView;
    this.tab = tab;
    this.viewFlipper = viewFlipper;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
