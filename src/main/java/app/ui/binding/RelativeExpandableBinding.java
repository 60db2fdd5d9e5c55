/*
 * Exposes the views of a question-and-answer row built on a RelativeLayout as a ViewBinding. The
 * constructor stores root, the answer and question texts and the arrow indicator in public final
 * fields, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RelativeExpandableBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * answerText is the third argument and questionText the fourth; both are TextView, so swapping
     * them compiles and shows each text in the other's place.
     */
    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final ImageView icon;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The ExpandableLayout type comes from the net.cachapa library. arrowIndicator is stored as
     * icon.
     */
    public RelativeExpandableBinding(
            @NonNull RelativeLayout root,
            @NonNull ExpandableLayout expandableLayout,
            @NonNull TextView answerText,
            @NonNull TextView questionText,
            @NonNull ImageView arrowIndicator,
            @NonNull ConstraintLayout headerLayout
    ) {
        this.root = root;
        this.answerText = answerText;
        this.questionText = questionText;
        this.icon = arrowIndicator;
    }
}
