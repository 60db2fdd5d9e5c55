/*
 * Groups the views of a dashboard screen: a FrameLayout root, section rows, an empty-state panel,
 * a CoordinatorLayout and an add button, all built by the caller. The constructor takes nineteen
 * views and keeps ten of them as public final fields. The medications row, the seven section
 * TextViews and the empty-state image are not among those fields, so code using this binding
 * cannot reach them through it. getRoot returns the FrameLayout that the screen attaches.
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

/**
 * Panel with sections and FAB
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns this instance, so it is the view that gets attached to a
     * parent or window.
     */
    @NonNull public final FrameLayout rootView;
    /**
     * The six section fields take the section arguments of the same name; there is no field for
     * medicationsSection.
     */
    @NonNull public final LinearLayout allergiesSection;
    @NonNull public final LinearLayout diseasesSection;
    @NonNull public final LinearLayout familyHistorySection;
    @NonNull public final LinearLayout medicalTestsSection;
    @NonNull public final LinearLayout personalInformationSection;
    @NonNull public final LinearLayout surgeriesSection;
    /**
     * A ConstraintLayout rather than a LinearLayout, so passing a section row in this slot fails
     * to compile.
     */
    @NonNull public final ConstraintLayout noEmrLayout;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    /**
     * Material FloatingActionButton; this class sets no click handling, so the caller attaches any
     * listener.
     */
    @NonNull public final FloatingActionButton addButton;

    /**
     * Eight LinearLayout arguments come in a fixed order, with medicationsSection between
     * medicalTestsSection and personalInformationSection. Inserting or dropping one shifts every
     * later section into the wrong field without a compile error. The seven TextView arguments follow the same rule.
     */
    public DashboardBinding(@NonNull FrameLayout rootView,
                            @NonNull LinearLayout allergiesSection,
                            @NonNull LinearLayout diseasesSection,
                            @NonNull LinearLayout familyHistorySection,
                            @NonNull LinearLayout medicalTestsSection,
                            @NonNull LinearLayout medicationsSection,
                            @NonNull LinearLayout personalInformationSection,
                            @NonNull LinearLayout surgeriesSection,
                            @NonNull TextView allergiesText,
                            @NonNull TextView diseasesText,
                            @NonNull TextView familyHistoryText,
                            @NonNull TextView medicalTestsText,
                            @NonNull TextView medicationsText,
                            @NonNull TextView personalInformationText,
                            @NonNull TextView surgeriesText,
                            @NonNull ConstraintLayout noEmrLayout,
                            @NonNull CoordinatorLayout coordinatorLayout,
                            @NonNull FloatingActionButton addButton,
                            @NonNull ImageView noEmrImage) {
        // Plain assignment with no lookup and no runtime null check. @NonNull is read by tools and
        // is not enforced when the code runs.
        this.rootView = rootView;
        this.allergiesSection = allergiesSection;
        this.diseasesSection = diseasesSection;
        this.familyHistorySection = familyHistorySection;
        this.medicalTestsSection = medicalTestsSection;
        this.personalInformationSection = personalInformationSection;
        this.surgeriesSection = surgeriesSection;
        this.noEmrLayout = noEmrLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.addButton = addButton;
    }

    /**
     * Returns the FrameLayout stored at construction, the same instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
