package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for drug details. All four text views share one type, so argument order must
 * match callers exactly.
 */
public final class DrugDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView genericTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tradeTv;

  public DrugDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView companyTv,
      @NonNull TextView genericTv, @NonNull TextView priceTv, @NonNull TextView tradeTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.genericTv = genericTv;
    this.priceTv = priceTv;
    this.tradeTv = tradeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
