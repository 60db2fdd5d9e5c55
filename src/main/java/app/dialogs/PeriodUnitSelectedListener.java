package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * The position indexes the same list that backs the spinner. The id is lower-cased because onConfirm
 * matches ids against lower-case keys.
 */
public class PeriodUnitSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList options;
    public final AddMedicationSheet sheet;

    public PeriodUnitSelectedListener(AddMedicationSheet addMedicationSheet, ArrayList options) {
        this.sheet = addMedicationSheet;
        this.options = options;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.sheet.period.setId(((String) this.options.get(position)).toLowerCase());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
