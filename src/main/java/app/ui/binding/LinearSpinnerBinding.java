package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with two inner sections, three buttons and a spinner.
 */
public final class LinearSpinnerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final AppCompatButton thirdButton;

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
            @NonNull LinearLayout firstLayout,
            @NonNull AppCompatButton firstButton,
            @NonNull LinearLayout secondLayout,
            @NonNull AppCompatButton secondButton,
            @NonNull LinearLayout thirdLayout,
            @NonNull Spinner spinner,
            @NonNull AppCompatButton thirdButton
    ) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.firstButton = firstButton;
        this.secondLayout = secondLayout;
        this.secondButton = secondButton;
        this.spinner = spinner;
        this.thirdButton = thirdButton;
    }
}
