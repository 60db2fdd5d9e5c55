/*
 * Holds the views of a detail screen: a FrameLayout root, an empty-state panel, five labels, a
 * NestedScrollView and a RecyclerView, all built by the caller. Nine of the twelve constructor
 * arguments become public final fields. getRoot hands back the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Detail view with scrollable content and recycler
 */
public final class DetailScrollBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ConstraintLayout noPrescriptionLayout;
    /**
     * The five labels are all TextView, so argument position alone decides which view lands in
     * firstLabel through fifthLabel. A reordered call still compiles.
     */
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView fourthLabel;
    @NonNull public final TextView fifthLabel;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView itemList;

    /**
     * rootView and contentArea are both FrameLayout. Swapping them at the call site compiles and
     * makes getRoot return contentArea. The three images and layouts between fifthLabel and
     * itemList are not stored.
     */
    public DetailScrollBinding(@NonNull FrameLayout rootView,
                               @NonNull ConstraintLayout noPrescriptionLayout,
                               @NonNull TextView firstLabel,
                               @NonNull TextView secondLabel,
                               @NonNull TextView thirdLabel,
                               @NonNull TextView fourthLabel,
                               @NonNull TextView fifthLabel,
                               @NonNull ImageView noPrescriptionImage,
                               @NonNull LinearLayout detailsLayout,
                               @NonNull NestedScrollView scrollView,
                               @NonNull FrameLayout contentArea,
                               @NonNull RecyclerView itemList) {
        // Plain field assignment; @NonNull is not checked at run time.
        this.rootView = rootView;
        this.noPrescriptionLayout = noPrescriptionLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.scrollView = scrollView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
