package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Position i indexes the same list that backs the spinner. The list must hold Integer values, or
 * the cast throws.
 */
public class RepeatCountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList options;
    public final AddMedicationSheet sheet;

    public RepeatCountSelectedListener(AddMedicationSheet addMedicationSheet, ArrayList arrayList) {
        this.sheet = addMedicationSheet;
        this.options = arrayList;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j2) {
        this.sheet.repeating.setCount((Integer) this.options.get(i));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
