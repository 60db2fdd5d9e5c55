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
     * getRoot returns this FrameLayout, the outermost view.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final LinearLayout firstSection;
    @NonNull public final LinearLayout secondSection;
    @NonNull public final LinearLayout thirdSection;
    @NonNull public final LinearLayout fourthSection;
    @NonNull public final LinearLayout fifthSection;
    @NonNull public final LinearLayout sixthSection;
    @NonNull public final ConstraintLayout mainLayout;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final FloatingActionButton addButton;

    /**
     * Eight LinearLayout arguments come in a fixed order, with otherSection between fourthSection
     * and fifthSection. Inserting or dropping one shifts every later section into the wrong field
     * without a compile error. The seven TextView arguments follow the same rule.
     */
    public DashboardBinding(@NonNull FrameLayout rootView,
                            @NonNull LinearLayout firstSection,
                            @NonNull LinearLayout secondSection,
                            @NonNull LinearLayout thirdSection,
                            @NonNull LinearLayout fourthSection,
                            @NonNull LinearLayout otherSection,
                            @NonNull LinearLayout fifthSection,
                            @NonNull LinearLayout sixthSection,
                            @NonNull TextView title1,
                            @NonNull TextView subtitle1,
                            @NonNull TextView title2,
                            @NonNull TextView subtitle2,
                            @NonNull TextView title3,
                            @NonNull TextView subtitle3,
                            @NonNull TextView title4,
                            @NonNull ConstraintLayout mainLayout,
                            @NonNull CoordinatorLayout coordinatorLayout,
                            @NonNull FloatingActionButton addButton,
                            @NonNull ImageView fabIcon) {
        // Null arguments are stored as they are; @NonNull is checked only by lint.
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.mainLayout = mainLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
