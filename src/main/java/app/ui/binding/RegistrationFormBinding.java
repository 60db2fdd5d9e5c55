/*
 * Holds typed references to a form under a ScrollView root: a next button, a terms CheckBox, five
 * text inputs, two rows, two labels, one RadioButton and a title Spinner. The constructor sets
 * each final field exactly once, and getRoot returns the ScrollView. Validation is not done here
 * and falls to the code that reads these fields, for example comparing passwordInput with
 * confirmPasswordInput or checking termsCheck before moving on.
 */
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

public final class RegistrationFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox termsCheck;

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
  public final LinearLayout specialtyRow;

  @NonNull
  public final LinearLayout termsRow;

  @NonNull
  public final TextView labelText;

  /**
   * isChecked on this button tells only whether this one option is selected.
   */
  @NonNull
  public final RadioButton maleButton;

  /**
   * getSelectedItemPosition gives a zero-based index, or AdapterView.INVALID_POSITION (-1) when
   * nothing is selected. The Spinner has no entries until an adapter is set.
   */
  @NonNull
  public final Spinner titleSpinner;

  @NonNull
  public final TextView termsText;

  /**
   * Two RadioButtons are passed. femaleButton gets no field and only maleButton is stored.
   * Both share a type, so swapping them at the call site compiles and binds the wrong button. The
   * five TextInputLayouts and genderGroup are not kept either.
   */
  public RegistrationFormBinding(@NonNull ScrollView rootView, @NonNull Button nextButton,
      @NonNull CheckBox termsCheck, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull LinearLayout specialtyRow,
      @NonNull LinearLayout termsRow, @NonNull TextView labelText,
      @NonNull RadioButton femaleButton, @NonNull RadioButton maleButton,
      @NonNull RadioGroup genderGroup, @NonNull Spinner titleSpinner, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.termsCheck = termsCheck;
    // Parameters arrive in alphabetical order (confirmPassword, email, name, password, phone)
    // while the fields are assigned in a different order. Matching is by name, so the assignment
    // order has no effect.
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.specialtyRow = specialtyRow;
    this.termsRow = termsRow;
    this.labelText = labelText;
    this.maleButton = maleButton;
    this.titleSpinner = titleSpinner;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
