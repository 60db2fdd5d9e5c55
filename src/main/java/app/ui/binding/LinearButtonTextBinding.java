/*
 * Holds a LinearLayout row with one button and three text views as a ViewBinding. The constructor
 * copies each argument into the field of the same name, and getRoot returns the LinearLayout so
 * the row can be attached as one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearButtonTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Declared as Button, so any subclass such as AppCompatButton also fits here.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final TextView expirationDateText;

    @NonNull
    public final TextView patientNameText;

    @NonNull
    public final TextView remainingSessionsText;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Since all three texts are TextView, only their position keeps them apart.
     */
    public LinearButtonTextBinding(
            @NonNull LinearLayout root,
            @NonNull Button button,
            @NonNull TextView expirationDateText,
            @NonNull TextView patientNameText,
            @NonNull TextView remainingSessionsText
    ) {
        this.root = root;
        this.button = button;
        this.expirationDateText = expirationDateText;
        this.patientNameText = patientNameText;
        this.remainingSessionsText = remainingSessionsText;
    }
}
