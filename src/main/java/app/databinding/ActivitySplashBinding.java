/*
 * A view binding for the splash layout that keeps an ImageView and a ProgressBar and returns the
 * ConstraintLayout from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ActivitySplashBinding(ConstraintLayout rootView, ImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
