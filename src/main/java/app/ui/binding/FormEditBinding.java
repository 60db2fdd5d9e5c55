/*
 * Holds the views of a profile edit form inside a ScrollView: a submit button, five Material text
 * inputs, photo views, a language text, and city and country spinners. The constructor takes
 * twenty-three views and keeps fifteen as public final fields. The five TextInputLayout wrappers,
 * the user photo card, the country row and the photo caption are not among them. getRoot returns
 * the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form edit screen binding
 */
public final class FormEditBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    @NonNull public final Button submitButton;
    @NonNull public final LinearLayout cityLayout;
    /**
     * medicalPhotoCard is the second CardView argument and userPhotoCard comes before it, so their
     * order at the call site decides which card this field gets.
     */
    @NonNull public final CardView medicalPhotoCard;
    /**
     * The five TextInputEditText fields share a type and are filled by position, from
     * birthDateInput to arNameInput. Swapping two at the call site compiles and crosses the
     * inputs.
     */
    @NonNull public final TextInputEditText birthDateInput;
    @NonNull public final TextInputEditText descriptionInput;
    @NonNull public final TextInputEditText arDescriptionInput;
    @NonNull public final TextInputEditText medicalNumberInput;
    @NonNull public final TextInputEditText arNameInput;
    @NonNull public final ImageView medicalPhotoImage;
    /**
     * avatarView and medicalPhotoImage are both ImageView and arrive as medicalPhotoImage then
     * avatarView. A swapped call binds the wrong image without a compile error.
     */
    @NonNull public final ImageView avatarView;
    @NonNull public final LinearLayout medicalPhotoRow;
    @NonNull public final TextView speakingLanguageText;
    /**
     * citySpinner and countrySpinner are both Spinner and come in adjacent slots, so only their
     * order keeps city and country apart.
     */
    @NonNull public final Spinner citySpinner;
    @NonNull public final Spinner countrySpinner;
    
    /**
     * The fields hold the edit texts, not their TextInputLayout wrappers. Hint and error display
     * in Material belong to the wrappers, which this binding does not keep.
     */
    public FormEditBinding(
            @NonNull ScrollView rootView,
            @NonNull Button submitButton,
            @NonNull CardView userPhotoCard,
            @NonNull LinearLayout cityLayout,
            @NonNull LinearLayout countryLayout,
            @NonNull CardView medicalPhotoCard,
            @NonNull TextInputEditText birthDateInput,
            @NonNull TextInputEditText descriptionInput,
            @NonNull TextInputEditText arDescriptionInput,
            @NonNull TextInputEditText medicalNumberInput,
            @NonNull TextInputEditText arNameInput,
            @NonNull TextInputLayout birthDateLayout,
            @NonNull TextInputLayout descriptionLayout,
            @NonNull TextInputLayout arDescriptionLayout,
            @NonNull TextInputLayout medicalNumberLayout,
            @NonNull TextInputLayout arNameLayout,
            @NonNull ImageView medicalPhotoImage,
            @NonNull ImageView avatarView,
            @NonNull LinearLayout medicalPhotoRow,
            @NonNull TextView speakingLanguageText,
            @NonNull Spinner citySpinner,
            @NonNull Spinner countrySpinner,
            @NonNull TextView medicalPhotoText) {
        // Plain assignment with no lookup or runtime null check.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.cityLayout = cityLayout;
        this.medicalPhotoCard = medicalPhotoCard;
        this.birthDateInput = birthDateInput;
        this.descriptionInput = descriptionInput;
        this.arDescriptionInput = arDescriptionInput;
        this.medicalNumberInput = medicalNumberInput;
        this.arNameInput = arNameInput;
        this.medicalPhotoImage = medicalPhotoImage;
        this.avatarView = avatarView;
        this.medicalPhotoRow = medicalPhotoRow;
        this.speakingLanguageText = speakingLanguageText;
        this.citySpinner = citySpinner;
        this.countrySpinner = countrySpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
