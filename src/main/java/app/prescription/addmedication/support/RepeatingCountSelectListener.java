/*
 * Spinner selection listener that writes the chosen count into the activity's repeating object,
 * not period. The selected position reads items.get(position), so position 0 takes the first
 * Integer in the list.
 */
package app.prescription.addmedication.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import java.util.ArrayList;

public class RepeatingCountSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddMedicationActivity activity;
    public final ArrayList items;

    public RepeatingCountSelectListener(AddMedicationActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // items must hold Integers aligned with spinner positions, or the cast throws
        // ClassCastException.
        activity.repeating.setCount((Integer) items.get(position));
    }

    /**
     * An empty selection leaves repeating's count as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
