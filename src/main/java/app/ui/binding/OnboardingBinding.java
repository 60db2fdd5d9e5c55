/*
 * Holds typed references to an onboarding layout under a ConstraintLayout root returned by
 * getRoot. The views are a ViewPager for the pages, a start Button and a skip TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewPager viewpager;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button startButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView skipText,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.skipText = skipText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
