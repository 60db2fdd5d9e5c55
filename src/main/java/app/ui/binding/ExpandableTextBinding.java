/*
 * Holds a LinearLayout root with two TextViews and an ExpandableLayout from the net.cachapa
 * library. Only the root and the two texts are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView expandableText;
    @NonNull public final TextView questionText;

    /**
     * expandableText and questionText are both TextView, so the caller's argument order decides
     * which is which. The ExpandableLayout argument is not stored, so expanding or collapsing it
     * needs another reference.
     */
    public ExpandableTextBinding(@NonNull LinearLayout rootView,
                                  @NonNull ExpandableLayout expandableLayout,
                                  @NonNull TextView expandableText,
                                  @NonNull TextView questionText) {
        this.rootView = rootView;
        this.expandableText = expandableText;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
