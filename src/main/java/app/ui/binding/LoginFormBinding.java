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
 * Binds the change-password form under a ScrollView root. Only the button, two inputs and
 * oldPasswordRow are exposed.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final LinearLayout oldPasswordRow;

  /**
   * oldPasswordInput and all three TextInputLayouts must be non-null but are not kept. Reach them
   * through rootView, or through oldPasswordRow if they sit under it.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputEditText oldPasswordInput, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputLayout oldPasswordLayout,
      @NonNull LinearLayout oldPasswordRow) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordRow = oldPasswordRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
