package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * The position indexes the same list that backs the spinner. The list must hold Integer values, or
 * the cast throws.
 */
public class RepeatCountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList options;
    public final AddMedicationSheet sheet;

    public RepeatCountSelectedListener(AddMedicationSheet addMedicationSheet, ArrayList options) {
        this.sheet = addMedicationSheet;
        this.options = options;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.sheet.repeating.setCount((Integer) this.options.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
