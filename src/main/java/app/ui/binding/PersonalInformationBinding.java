/*
 * Holds final references to the personal information screen: the ConstraintLayout root returned by
 * getRoot and six TextViews for alcohol, blood type, height, marital status, smoking and weight.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the personal information screen: six value texts under a ConstraintLayout root.
 */
public final class PersonalInformationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView alcohol;
    @NonNull public final TextView bloodType;
    @NonNull public final TextView height;
    @NonNull public final TextView maritalStatus;
    @NonNull public final TextView smoker;
    @NonNull public final TextView weight;

    /**
     * The six TextView parameters share one type and come in alphabetical field order, alcohol
     * through weight. A swapped pair would show, for example, height in the weight view without
     * any error.
     */
    public PersonalInformationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alcohol,
            @NonNull TextView bloodType, @NonNull TextView height, @NonNull TextView maritalStatus,
            @NonNull TextView smoker, @NonNull TextView weight) {
        this.rootView = rootView;
        this.alcohol = alcohol;
        this.bloodType = bloodType;
        this.height = height;
        this.maritalStatus = maritalStatus;
        this.smoker = smoker;
        this.weight = weight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
