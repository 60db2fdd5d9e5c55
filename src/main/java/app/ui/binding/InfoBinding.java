package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one past appointment row. The three TextViews share a type, so argument order must match
 * callers.
 */
public final class InfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView specialtyText;

  public InfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView doctorNameText, @NonNull TextView specialtyText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.doctorNameText = doctorNameText;
    this.specialtyText = specialtyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
