/*
 * Holds final references to one prescription row: the LinearLayout root returned by getRoot and
 * ten TextViews for date, doctor, dose, dose date, medicament name, period, period type, quantity,
 * medicine type and units.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one prescription row: ten texts under a LinearLayout root.
 */
public final class PrescriptionItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView date;
    @NonNull public final TextView doctorName;
    @NonNull public final TextView dose;
    @NonNull public final TextView doseDate;
    @NonNull public final TextView medicamentName;
    @NonNull public final TextView period;
    @NonNull public final TextView periodType;
    @NonNull public final TextView quantity;
    @NonNull public final TextView typeMedicine;
    @NonNull public final TextView units;

    /**
     * The ten TextView parameters are in alphabetical order of their field names, date to units,
     * and each is assigned to the field of the same name. Because they share a type, a misordered
     * call still compiles and fills the wrong views; swapping dose and doseDate, for example,
     * would show the date where the dose belongs.
     */
    public PrescriptionItemBinding(@NonNull LinearLayout root, @NonNull TextView date,
            @NonNull TextView doctorName, @NonNull TextView dose, @NonNull TextView doseDate,
            @NonNull TextView medicamentName, @NonNull TextView period, @NonNull TextView periodType,
            @NonNull TextView quantity, @NonNull TextView typeMedicine, @NonNull TextView units) {
        this.root = root;
        this.date = date;
        this.doctorName = doctorName;
        this.dose = dose;
        this.doseDate = doseDate;
        this.medicamentName = medicamentName;
        this.period = period;
        this.periodType = periodType;
        this.quantity = quantity;
        this.typeMedicine = typeMedicine;
        this.units = units;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
