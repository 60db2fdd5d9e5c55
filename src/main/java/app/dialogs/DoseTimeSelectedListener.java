/*
 * Spinner listener that stores the picked dose time on the medication sheet.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import app.model.DoseTime;

public class DoseTimeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddMedicationSheet sheet;

    public DoseTimeSelectedListener(AddMedicationSheet addMedicationSheet) {
        this.sheet = addMedicationSheet;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Looks the pick up by position in a new getDoseTimes() call, which must keep the
        // adapter's order.
        this.sheet.doseTime = DoseTime.getDoseTimes().get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
