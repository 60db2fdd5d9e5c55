/*
 * Stores the dose time picked in a spinner on the add-medication activity, using the selected
 * position as an index into DoseTime.getDoseTimes().
 */
package app.prescription.addmedication.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import app.model.DoseTime;

public class DoseTimeSelectListener implements AdapterView.OnItemSelectedListener {

    public final AddMedicationActivity activity;

    public DoseTimeSelectListener(AddMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's entries must keep the order of getDoseTimes(). Because onNothingSelected
        // does nothing, the previous doseTime stays set.
        activity.doseTime = DoseTime.getDoseTimes().get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
