package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the registration form under a ScrollView root. It exposes five inputs, two rows, a
 * checkbox, one option button, a spinner and two texts.
 */
public final class RegistrationFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final LinearLayout rowA;

  @NonNull
  public final LinearLayout rowB;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioButton optionButton;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView hintText;

  /**
   * Two RadioButtons are passed. firstOptionButton gets no field and only optionButton is stored.
   * Both share a type, so swapping them at the call site compiles and binds the wrong button. The
   * five TextInputLayouts and optionGroup are not kept either.
   */
  public RegistrationFormBinding(@NonNull ScrollView rootView, @NonNull Button saveButton,
      @NonNull CheckBox rememberCheck, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout notesLayout, @NonNull LinearLayout rowA,
      @NonNull LinearLayout rowB, @NonNull TextView labelText,
      @NonNull RadioButton firstOptionButton, @NonNull RadioButton optionButton,
      @NonNull RadioGroup optionGroup, @NonNull Spinner typeSpinner, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.rememberCheck = rememberCheck;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.rowA = rowA;
    this.rowB = rowB;
    this.labelText = labelText;
    this.optionButton = optionButton;
    this.typeSpinner = typeSpinner;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
