/*
 * Keeps references to a row laid out in a LinearLayout root: three buttons, three text labels and
 * an icon. Fields are set once by the constructor and read directly, and getRoot exposes the
 * LinearLayout as the binding's root View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button startChatButton;

  @NonNull
  public final Button viewEmrButton;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView toTimeText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The three Buttons share a type, and so do the three TextViews. An argument-order mistake
   * therefore compiles and binds, for example, cancelButton to the view meant for startChatButton.
   */
  public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button startChatButton, @NonNull Button viewEmrButton, @NonNull TextView fromTimeText,
      @NonNull TextView patientNameText, @NonNull TextView toTimeText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.startChatButton = startChatButton;
    this.viewEmrButton = viewEmrButton;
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
