/*
 * View binding for the activation screen. It captures its views once at construction as final,
 * non-null fields, so the screen works with the same widget objects for its whole life, and
 * getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references for the activation screen. The two Buttons and the two TextViews share types, so
 * swapping them compiles silently.
 */
public final class ActivationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Told apart from submitButton only by constructor position: the second argument lands here.
   */
  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  /**
   * Positional arguments: keep their order in step with the callers.
   */
  public ActivationBinding(@NonNull ScrollView rootView, @NonNull Button resendButton,
      @NonNull Button submitButton, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout codeLayout, @NonNull LinearLayout timerLayout,
      @NonNull TextView noCodeText, @NonNull TextView timerText) {
    // Each field takes the argument of the same name. For example, passing the submit button
    // second would make resendButton point at it.
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
