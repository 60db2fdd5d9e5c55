package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds three action buttons, three text views and an icon under a LinearLayout root.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionOne;

  @NonNull
  public final Button actionTwo;

  @NonNull
  public final Button actionThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Buttons and texts each share one type, so the argument order alone decides which view lands in
   * each field. Nothing checks it.
   */
  public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button actionOne,
      @NonNull Button actionTwo, @NonNull Button actionThree, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
