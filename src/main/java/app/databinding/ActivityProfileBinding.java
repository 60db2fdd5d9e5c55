package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Gives direct references to the profile form's views so callers need no lookups by id. Every
 * field is final and set once in the constructor, so one binding stays tied to one view tree.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputEditText ageInput;

  @NonNull
  public final TextInputEditText weightInput;

  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Two image views are held: avatarImage is a plain ImageView and avatar is a CircleImageView.
   * They are separate views.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Spinner levelSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Every argument must be non-null. Only some are kept as fields. Wrappers, the card, the
   * RadioGroup and errorText and statusText are accepted but not held, so they are reached only
   * through rootView. Many arguments share a type, so a swapped argument still compiles.
   */
  public ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton saveButton,
      @NonNull FrameLayout innerLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout headerLayout, @NonNull CardView profileCard,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText cityInput, @NonNull TextInputEditText zipInput,
      @NonNull TextInputEditText countryInput, @NonNull TextInputEditText notesInput,
      @NonNull TextInputEditText ageInput, @NonNull TextInputEditText weightInput,
      @NonNull TextInputEditText heightInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputLayout zipLayout, @NonNull TextInputLayout countryLayout,
      @NonNull TextInputLayout notesLayout, @NonNull TextInputLayout ageLayout,
      @NonNull TextInputLayout weightLayout, @NonNull TextInputLayout heightLayout,
      @NonNull ImageView avatarImage, @NonNull CircleImageView avatar,
      @NonNull LinearLayout genderLayout, @NonNull LinearLayout optionLayout,
      @NonNull RadioButton maleButton, @NonNull RadioButton femaleButton,
      @NonNull RadioGroup genderGroup, @NonNull Spinner countrySpinner,
      @NonNull Spinner stateSpinner, @NonNull Spinner citySpinner, @NonNull Spinner typeSpinner,
      @NonNull Spinner roleSpinner, @NonNull Spinner statusSpinner, @NonNull Spinner levelSpinner,
      @NonNull TextView errorText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.ageInput = ageInput;
    this.weightInput = weightInput;
    this.heightInput = heightInput;
    this.avatarImage = avatarImage;
    this.avatar = avatar;
    this.genderLayout = genderLayout;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.citySpinner = citySpinner;
    this.typeSpinner = typeSpinner;
    this.roleSpinner = roleSpinner;
    this.statusSpinner = statusSpinner;
    this.levelSpinner = levelSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ScrollView given to the constructor. It is never null and is the view to attach to
   * a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
