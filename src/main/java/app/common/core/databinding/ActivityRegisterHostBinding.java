/*
 * A view binding that keeps only its layout's root ConstraintLayout and returns it from getRoot;
 * no child view gets a field.
 */
package app.common.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_register_host: only the root, which holds the registration graph's host.
 */
public final class ActivityRegisterHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityRegisterHostBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same instance given to the constructor.
        return rootView;
    }
}
