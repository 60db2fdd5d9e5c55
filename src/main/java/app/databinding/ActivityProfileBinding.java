/*
 * A view binding for the profile form. The constructor receives every view of the layout, keeps
 * the inputs, spinners, photos, gender buttons and a few rows and labels, and getRoot hands out
 * the ScrollView.
 */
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

  /**
   * cityRow is kept but countryRow is not, though both are passed in.
   */
  @NonNull
  public final LinearLayout cityRow;

  /**
   * One of eleven TextInputEditText fields. They share a type, so argument order alone pairs each
   * field with its view.
   */
  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  /**
   * ar-prefixed fields are separate views from their unprefixed twins: arNameInput beside
   * nameInput, arDescriptionInput beside descriptionInput.
   */
  @NonNull
  public final TextInputEditText arDescriptionInput;

  /**
   * The TextInputLayouts around these inputs are not kept, so setting an error or hint on a
   * wrapper needs a lookup through rootView.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText medicalNumberInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText arNameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText speakingLanguageInput;

  @NonNull
  public final TextInputEditText specialtyInput;

  @NonNull
  public final TextInputEditText userIdInput;

  /**
   * Its card, row and caption text are passed to the constructor but not stored.
   */
  @NonNull
  public final ImageView medicalPhotoImage;

  /**
   * Two image views are held: medicalPhotoImage is a plain ImageView and userPhotoImage is a CircleImageView.
   * They are separate views.
   */
  @NonNull
  public final CircleImageView userPhotoImage;

  @NonNull
  public final LinearLayout languageRow;

  /**
   * genderGroup is not kept, so the choice is read from the checked state of femaleButton and
   * maleButton.
   */
  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final RadioButton maleButton;

  /**
   * One of seven Spinner fields, all stored; they share a type, so only argument order matches
   * each to its view.
   */
  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner consultancySpinner;

  @NonNull
  public final Spinner consultancyDaysSpinner;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner titleSpinner;

  @NonNull
  public final Spinner feesSpinner;

  @NonNull
  public final Spinner slotTimeSpinner;

  /**
   * consultancyText and feesText are the only two of the four TextView arguments kept.
   */
  @NonNull
  public final TextView consultancyText;

  @NonNull
  public final TextView feesText;

  /**
   * Every argument must be non-null. Only some are kept as fields. Wrappers, the card, the
   * RadioGroup and arAbbreviationText and medicalPhotoText are accepted but not held, so they are reached only
   * through rootView. Many arguments share a type, so a swapped argument still compiles.
   */
  public ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton saveButton,
      @NonNull FrameLayout cardFrame, @NonNull LinearLayout cityRow,
      @NonNull LinearLayout countryRow, @NonNull CardView medicalPhotoCard,
      @NonNull TextInputEditText birthDateInput, @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText arDescriptionInput, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText medicalNumberInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText arNameInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText speakingLanguageInput, @NonNull TextInputEditText specialtyInput,
      @NonNull TextInputEditText userIdInput, @NonNull TextInputLayout birthDateLayout,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextInputLayout arDescriptionLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout medicalNumberLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout arNameLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout speakingLanguageLayout,
      @NonNull TextInputLayout specialtyLayout, @NonNull TextInputLayout userIdLayout,
      @NonNull ImageView medicalPhotoImage, @NonNull CircleImageView userPhotoImage,
      @NonNull LinearLayout languageRow, @NonNull LinearLayout medicalPhotoRow,
      @NonNull RadioButton femaleButton, @NonNull RadioButton maleButton,
      @NonNull RadioGroup genderGroup, @NonNull Spinner citySpinner,
      @NonNull Spinner consultancySpinner, @NonNull Spinner consultancyDaysSpinner, @NonNull Spinner countrySpinner,
      @NonNull Spinner titleSpinner, @NonNull Spinner feesSpinner, @NonNull Spinner slotTimeSpinner,
      @NonNull TextView arAbbreviationText, @NonNull TextView consultancyText, @NonNull TextView feesText,
      @NonNull TextView medicalPhotoText) {
    // Assignments follow field order: 46 arguments give 28 fields, so 18 views are dropped here.
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.cityRow = cityRow;
    this.birthDateInput = birthDateInput;
    this.descriptionInput = descriptionInput;
    this.arDescriptionInput = arDescriptionInput;
    this.emailInput = emailInput;
    this.medicalNumberInput = medicalNumberInput;
    this.nameInput = nameInput;
    this.arNameInput = arNameInput;
    this.phoneInput = phoneInput;
    this.speakingLanguageInput = speakingLanguageInput;
    this.specialtyInput = specialtyInput;
    this.userIdInput = userIdInput;
    this.medicalPhotoImage = medicalPhotoImage;
    this.userPhotoImage = userPhotoImage;
    this.languageRow = languageRow;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.citySpinner = citySpinner;
    this.consultancySpinner = consultancySpinner;
    this.consultancyDaysSpinner = consultancyDaysSpinner;
    this.countrySpinner = countrySpinner;
    this.titleSpinner = titleSpinner;
    this.feesSpinner = feesSpinner;
    this.slotTimeSpinner = slotTimeSpinner;
    this.consultancyText = consultancyText;
    this.feesText = feesText;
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
