/*
 * Holds typed references to a registration form whose root is a ScrollView, so getRoot hands back
 * the scrolling container that wraps the whole form. The form has email and mobile text inputs, an
 * auto-complete text field, a CheckBox, a confirm Button and several Spinners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final TextInputEditText doctorEmail;

  @NonNull
  public final TextInputEditText doctorMobile;

  @NonNull
  public final AppCompatAutoCompleteTextView doctorSpecification;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final Spinner specSpinner;

  @NonNull
  public final Spinner fourthSpinner;

  @NonNull
  public final Spinner fifthSpinner;

  @NonNull
  public final Spinner sixthSpinner;

  /**
   * Java matches these arguments by position only, and many share a type: six Spinners, two
   * TextInputEditTexts and three TextInputLayouts. Swapping two of the same type still compiles
   * but wires the wrong view to a field. For example, giving fourthSpinner's view in specSpinner's
   * slot makes specSpinner refer to it.
   */
  public RegisterBinding(@NonNull ScrollView rootView, @NonNull Button confirmBtn,
      @NonNull CheckBox confirmCheckBox, @NonNull TextInputEditText doctorEmail,
      @NonNull TextInputEditText doctorMobile,
      @NonNull AppCompatAutoCompleteTextView doctorSpecification,
      @NonNull TextInputLayout dsSpinner, @NonNull TextInputLayout dsLayout,
      @NonNull TextInputLayout mobileLayout, @NonNull Spinner genderSpinner,
      @NonNull Spinner nationalSpinner, @NonNull Spinner specSpinner,
      @NonNull Spinner fourthSpinner, @NonNull Spinner fifthSpinner,
      @NonNull Spinner sixthSpinner) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmCheckBox = confirmCheckBox;
    this.doctorEmail = doctorEmail;
    this.doctorMobile = doctorMobile;
    this.doctorSpecification = doctorSpecification;
    this.genderSpinner = genderSpinner;
    this.specSpinner = specSpinner;
    this.fourthSpinner = fourthSpinner;
    this.fifthSpinner = fifthSpinner;
    this.sixthSpinner = sixthSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
