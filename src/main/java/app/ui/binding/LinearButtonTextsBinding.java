/*
 * Wraps an inflated LinearLayout and its child views as a ViewBinding: the constructor assigns
 * each argument to the field of the same name without checks, and getRoot returns the LinearLayout
 * for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with one button and four texts.
 */
public final class LinearButtonTextsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Typed as AppCompatButton rather than Button, so a plain Button cannot be passed to the
     * constructor.
     */
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView analysisResultsText;

    @NonNull
    public final TextView centerNameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView labNameText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Since all four texts are TextView, a reordered call compiles but mislabels them.
     */
    public LinearButtonTextsBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView analysisResultsText,
            @NonNull TextView centerNameText,
            @NonNull TextView dateText,
            @NonNull TextView labNameText
    ) {
        this.root = root;
        this.button = button;
        this.analysisResultsText = analysisResultsText;
        this.centerNameText = centerNameText;
        this.dateText = dateText;
        this.labNameText = labNameText;
    }
}
