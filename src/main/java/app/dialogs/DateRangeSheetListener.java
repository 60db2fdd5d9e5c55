package app.dialogs;

import app.ui.binding.DeleteShiftFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * Date picker callback for an end date. The first argument is stored on the model, and the second
 * only fills the text field.
 */
public final class DateRangeSheetListener implements DatePickerHelper.DatePickerListener {
    public final DeleteShiftSheet sheet;

    public DateRangeSheetListener(DeleteShiftSheet deleteShiftSheet) {
        this.sheet = deleteShiftSheet;
    }

    @Override
    public final void onDateSet(String str, String str2) {
        this.sheet.shift.setEndDate(str);
        ((DeleteShiftFormBinding) this.sheet.binding).inputField.setText(str2);
    }
}
