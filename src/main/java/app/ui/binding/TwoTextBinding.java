/*
 * Holds a LinearLayout root with two TextViews, one for a name and one for notes, and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView allergyNameText;
    @NonNull public final TextView allergyNotesText;



    /**
     * Both text arguments are TextView, so the name-then-notes order at the call site decides
     * which field each one lands in.
     */
    public TwoTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView allergyNameText,
            @NonNull TextView allergyNotesText) {
        this.rootView = rootView;
        this.allergyNameText = allergyNameText;
        this.allergyNotesText = allergyNotesText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
