/*
 * Bundles a FrameLayout containing a button and a RadioGroup as a ViewBinding. The constructor
 * assigns each view to a public final field, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameButtonRadioBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The three argument types are distinct, so a misordered call is rejected at compile time.
     */
    public FrameButtonRadioBinding(
            @NonNull FrameLayout root,
            @NonNull Button button,
            @NonNull RadioGroup radioGroup
    ) {
        this.root = root;
        this.button = button;
        this.radioGroup = radioGroup;
    }
}
