/*
 * Holds fixed references to a panel's views under a ConstraintLayout root: two buttons and three
 * text labels. Each field is final and set only by the constructor, and getRoot hands back the
 * root as a plain View to meet the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button viewEmrButton;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView toTimeText;

  public ActionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button viewEmrButton, @NonNull TextView fromTimeText, @NonNull TextView patientNameText,
      @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.viewEmrButton = viewEmrButton;
    this.fromTimeText = fromTimeText;
    this.patientNameText = patientNameText;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
