/*
 * Spinner selection listener that sets the activity's period id from the chosen item. The position
 * indexes items directly, so a spinner with more entries than items throws
 * IndexOutOfBoundsException when a late entry is picked.
 */
package app.prescription.addmedication.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import java.util.ArrayList;

public class PeriodTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddMedicationActivity activity;
    public final ArrayList items;

    public PeriodTypeSelectListener(AddMedicationActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // items must hold Strings in the spinner's order. The id is stored lower-cased, so "Days"
        // is saved as "days".
        activity.period.setId(((String) items.get(position)).toLowerCase());
    }

    /**
     * When nothing is selected, period keeps the last id it was given.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
