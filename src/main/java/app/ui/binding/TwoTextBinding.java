package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView popupText;
    @NonNull public final TextView popupSubText;



    /**
     * title becomes popupText and body becomes popupSubText, so the field names differ from the
     * parameter names.
     */
    public TwoTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull TextView body) {
        this.rootView = rootView;
        this.popupText = title;
        this.popupSubText = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
