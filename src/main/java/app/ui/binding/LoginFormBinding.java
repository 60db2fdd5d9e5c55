package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the login form under a ScrollView root. Only the button, two inputs and extraFields are
 * exposed.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LinearLayout extraFields;

  /**
   * codeInput and all three TextInputLayouts must be non-null but are not kept. Reach them through
   * rootView, or through extraFields if they sit under it.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull Button loginButton,
      @NonNull TextInputEditText usernameInput, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout usernameLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout codeLayout,
      @NonNull LinearLayout extraFields) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.extraFields = extraFields;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
