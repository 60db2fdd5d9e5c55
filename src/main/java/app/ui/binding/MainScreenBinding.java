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

/**
 * Binds the main screen, whose root is a FrameLayout. The container and coordinatorLayout fields
 * are separate views, not the root returned by getRoot.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout midRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Nine arguments, all the TextViews plus statusImage, are accepted but get no field. The rows
   * and sections are all LinearLayout, so argument order alone decides which view each field
   * holds.
   */
  public MainScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topRow,
      @NonNull LinearLayout midRow, @NonNull LinearLayout bottomRow,
      @NonNull LinearLayout extraRow, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull LinearLayout sectionThree,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView footerText, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton addButton,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.topRow = topRow;
    this.midRow = midRow;
    this.bottomRow = bottomRow;
    this.extraRow = extraRow;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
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
