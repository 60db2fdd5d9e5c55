package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the address form under a ScrollView root. It exposes the save button and five text inputs.
 */
public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputEditText postalInput;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * The five inputs come first, then their five TextInputLayouts in the same order, and the
   * layouts are not stored. All inputs share one type, so a misordered argument binds the wrong
   * field without any error.
   */
  public AddressFormBinding(@NonNull ScrollView rootView, @NonNull Button saveButton,
      @NonNull TextInputEditText firstNameInput, @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText streetInput, @NonNull TextInputEditText postalInput,
      @NonNull TextInputEditText cityInput, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout streetLayout,
      @NonNull TextInputLayout postalLayout, @NonNull TextInputLayout cityLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.streetInput = streetInput;
    this.postalInput = postalInput;
    this.cityInput = cityInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
