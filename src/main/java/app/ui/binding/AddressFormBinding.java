/*
 * Keeps direct references to a form laid out under a ScrollView: one save button and five
 * TextInputEditText inputs. The constructor copies each argument into its final field, and getRoot
 * returns the ScrollView for ViewBinding. Callers read the typed text through the input fields,
 * since the class holds no values of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the bank form under a ScrollView root. It exposes the save button and five text inputs.
 */
public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText accountNameInput;

  @NonNull
  public final TextInputEditText accountNumberInput;

  @NonNull
  public final TextInputEditText bankNameInput;

  @NonNull
  public final TextInputEditText swiftCodeInput;

  @NonNull
  public final TextInputEditText branchNameInput;

  public AddressFormBinding(@NonNull ScrollView rootView, @NonNull Button saveButton,
      @NonNull TextInputEditText accountNameInput, @NonNull TextInputEditText accountNumberInput,
      @NonNull TextInputEditText bankNameInput, @NonNull TextInputEditText swiftCodeInput,
      @NonNull TextInputEditText branchNameInput, @NonNull TextInputLayout accountNameLayout,
      @NonNull TextInputLayout accountNumberLayout, @NonNull TextInputLayout bankNameLayout,
      @NonNull TextInputLayout swiftCodeLayout, @NonNull TextInputLayout branchNameLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.accountNameInput = accountNameInput;
    this.accountNumberInput = accountNumberInput;
    this.bankNameInput = bankNameInput;
    this.swiftCodeInput = swiftCodeInput;
    this.branchNameInput = branchNameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
