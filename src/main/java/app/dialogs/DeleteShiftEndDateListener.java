/*
 * A date picker listener that writes the picked end date into the sheet's shift and shows it in
 * the sheet's form input.
 */
package app.dialogs;

import app.ui.binding.DeleteShiftFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * Date picker callback for an end date. The first argument is stored on the model, and the second
 * only fills the text field.
 */
public final class DeleteShiftEndDateListener implements DatePickerHelper.DatePickerListener {
    public final DeleteShiftSheet sheet;

    public DeleteShiftEndDateListener(DeleteShiftSheet deleteShiftSheet) {
        this.sheet = deleteShiftSheet;
    }

    @Override
    public final void onDateSet(String isoDate, String date) {
        // sheet.shift and sheet.binding are read at pick time and must be set by then; binding
        // must be a DeleteShiftFormBinding or the cast throws.
        this.sheet.shift.setEndDate(isoDate);
        ((DeleteShiftFormBinding) this.sheet.binding).inputField.setText(date);
    }
}
