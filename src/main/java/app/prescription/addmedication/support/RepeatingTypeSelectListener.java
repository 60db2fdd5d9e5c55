/*
 * Spinner selection listener that sets the id on the activity's repeating object from the selected
 * String. For example, picking position 1 of ["Days", "Weeks"] stores "weeks".
 */
package app.prescription.addmedication.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import java.util.ArrayList;

public class RepeatingTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddMedicationActivity activity;
    public final ArrayList items;

    public RepeatingTypeSelectListener(AddMedicationActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Same rule as the period id: items are Strings in spinner order, and the id is stored
        // lower-cased.
        activity.repeating.setId(((String) items.get(position)).toLowerCase());
    }

    /**
     * When nothing is selected, repeating keeps its previous id.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
