/*
 * Wraps a LinearLayout screen with nested layouts, three AppCompatButtons and a Spinner as a
 * ViewBinding. The constructor copies each stored view into the public final field of the same
 * name, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class LinearSpinnerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Positions of the three buttons: confirmButton third, noButton fifth, yesButton eighth; a
     * swap among them compiles and rewires their roles.
     */
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final AppCompatButton noButton;

    /**
     * Taken from the seventh argument, not the sixth, because redBackgroundLayout sits between
     * noButton and the Spinner.
     */
    @NonNull
    public final Spinner daysSpinner;

    @NonNull
    public final AppCompatButton yesButton;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Arguments are positional: four LinearLayout and three AppCompatButton share types.
     */
    public LinearSpinnerBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout actionsLayout,
            @NonNull AppCompatButton confirmButton,
            @NonNull LinearLayout dayLayout,
            @NonNull AppCompatButton noButton,
            @NonNull LinearLayout redBackgroundLayout,
            @NonNull Spinner daysSpinner,
            @NonNull AppCompatButton yesButton
    ) {
        this.root = root;
        this.actionsLayout = actionsLayout;
        this.confirmButton = confirmButton;
        this.dayLayout = dayLayout;
        this.noButton = noButton;
        this.daysSpinner = daysSpinner;
        this.yesButton = yesButton;
    }
}
