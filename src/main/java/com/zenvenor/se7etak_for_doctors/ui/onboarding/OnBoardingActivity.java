/*
 * Shows a paged tutorial and sends the user to the login screen. createBinding inflates the layout
 * and checks that each of its four views exists. setupViews attaches the tutorial adapter and a
 * page listener that enables and highlights the start button only on the last page. Both the start
 * button and the skip text start LoginActivity.
 */
package com.zenvenor.se7etak_for_doctors.ui.onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.rd.PageIndicatorView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.OnboardingBinding;
import app.tutorial.adapter.TutorialPagerAdapter;

/**
 * Needs no screen-specific presenter, so it uses DefaultPresenter with itself as the view.
 */
public class OnBoardingActivity extends BaseActivity implements BaseView {

    @Override
    public ViewBinding createBinding() {
        // The root must be a ConstraintLayout, since it is cast to one when the binding is
        // created.
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // id of the first required view that is missing, reported in the exception below
        int missingId = R.id.button_start;
        Button getStartedBtn = root.findViewById(R.id.button_start);
        if (getStartedBtn != null) {
            missingId = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = root.findViewById(R.id.pageIndicatorView);
            if (pageIndicatorView != null) {
                missingId = R.id.textView_skip;
                TextView skipTutorialTextView = root.findViewById(R.id.textView_skip);
                if (skipTutorialTextView != null) {
                    missingId = R.id.viewPager;
                    ViewPager viewPager = root.findViewById(R.id.viewPager);
                    if (viewPager != null) {
                        // Reached only when all four views were found.
                        return new OnboardingBinding((ConstraintLayout) root, getStartedBtn, pageIndicatorView,
                                skipTutorialTextView, viewPager);
                    }
                }
            }
        }
        // Runs only after a lookup returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    public void onGetStartedClicked(View view) {
        // Starts login without finishing this activity in the code shown.
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void onSkipClicked(View view) {
        // Does the same as the start button, so skipping lands on the same screen.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void setupViews() {
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this);
        ((OnboardingBinding) binding).viewpager.setAdapter(adapter);
        ((OnboardingBinding) binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                ((OnboardingBinding) binding).startButton.setEnabled(position == adapter.getCount() - 1);
                // Uses the same last-page test as the enabled state, so the secondary background
                // always matches an enabled button and the dimmed one a disabled button.
                if (position == adapter.getCount() - 1)
                    ((OnboardingBinding) binding).startButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_secondary));
                else
                    ((OnboardingBinding) binding).startButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_dimmed));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        (((OnboardingBinding) binding).startButton).setOnClickListener(this::onGetStartedClicked);
        ((OnboardingBinding) binding).skipText.setOnClickListener(this::onSkipClicked);
    }
}
