/*
 * View binding for the about screen. It keeps the root ConstraintLayout and the message TextView
 * as final, non-null references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the about screen. getRoot returns the top ConstraintLayout.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Final, so it always points at the view passed as messageText.
   */
  @NonNull
  public final TextView messageText;

  /**
   * The arguments are positional: messageText must come fourth, after versionText and image.
   */
  public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView versionText,
      @NonNull ImageView image, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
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
