package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for drug info. The three TextViews share a type, so argument order must match
 * callers.
 */
public final class InfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView shapeTxt;

  public InfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTxt,
      @NonNull TextView priceTxt, @NonNull TextView shapeTxt) {
    this.rootView = rootView;
    this.infoTxt = infoTxt;
    this.priceTxt = priceTxt;
    this.shapeTxt = shapeTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
