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
 * View references for the login screen. The two Buttons and the two TextViews share types, so
 * swapping them compiles silently.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView errorMsgText;

  /**
   * Positional arguments: keep their order in step with the callers.
   */
  public LoginBinding(@NonNull ScrollView rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull LinearLayout errorView,
      @NonNull TextView textView, @NonNull TextView errorMsgText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputEditText = inputEditText;
    this.errorView = errorView;
    this.errorMsgText = errorMsgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
