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
  public final TextView fromTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView toTimeText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Buttons and texts each share one type, so the argument order alone decides which view lands in
   * each field. Nothing checks it.
   */
  public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button actionOne,
      @NonNull Button actionTwo, @NonNull Button actionThree, @NonNull TextView fromTimeText,
      @NonNull TextView patientNameText, @NonNull TextView toTimeText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.fromTimeText = fromTimeText;
    this.patientNameText = patientNameText;
    this.toTimeText = toTimeText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
