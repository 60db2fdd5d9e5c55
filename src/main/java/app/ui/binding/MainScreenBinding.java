/*
 * Gives a screen with a FrameLayout root typed references to seven section rows, a
 * ConstraintLayout container, a CoordinatorLayout and a floating add button. Each is a final field
 * assigned once in the constructor and read directly, and getRoot returns the FrameLayout for
 * ViewBinding. The class holds no state beyond these references and registers no listeners, so any
 * response to tapping a row has to be attached through the row fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout allergiesRow;

  @NonNull
  public final LinearLayout diseasesRow;

  @NonNull
  public final LinearLayout familyHistoryRow;

  @NonNull
  public final LinearLayout medicalTestsRow;

  @NonNull
  public final LinearLayout medicationsRow;

  @NonNull
  public final LinearLayout personalInformationRow;

  @NonNull
  public final LinearLayout surgeriesRow;

  /**
   * container and coordinatorLayout are separate from rootView. getRoot returns the FrameLayout,
   * never either of these two.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Nine arguments, all the TextViews plus statusImage, are accepted but get no field. The rows
   * are all LinearLayout, so argument order alone decides which view each field
   * holds.
   */
  public MainScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout allergiesRow,
      @NonNull LinearLayout diseasesRow, @NonNull LinearLayout familyHistoryRow,
      @NonNull LinearLayout medicalTestsRow, @NonNull LinearLayout medicationsRow,
      @NonNull LinearLayout personalInformationRow, @NonNull LinearLayout surgeriesRow,
      @NonNull TextView allergiesText, @NonNull TextView diseasesText,
      @NonNull TextView familyHistoryText, @NonNull TextView medicalTestsText,
      @NonNull TextView medicationsText, @NonNull TextView personalInformationText,
      @NonNull TextView surgeriesText, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton addButton,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    // The seven row fields are assigned in the same alphabetical order the parameters use, from
    // allergiesRow through surgeriesRow. Keeping both lists in step makes a mismatch easy to spot.
    this.allergiesRow = allergiesRow;
    this.diseasesRow = diseasesRow;
    this.familyHistoryRow = familyHistoryRow;
    this.medicalTestsRow = medicalTestsRow;
    this.medicationsRow = medicationsRow;
    this.personalInformationRow = personalInformationRow;
    this.surgeriesRow = surgeriesRow;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
