/*
 * Date-picker callback for the shift sheet's end date: it stores the ISO date on the shared
 * shiftItem and shows the display date in the end-date field.
 */
package app.dialogs;

import app.ui.binding.RadioFormBinding;
import app.ui.common.DatePickerHelper;

public final class AddShiftEndDateListener implements DatePickerHelper.DatePickerListener {
    public final AddShiftSheet sheet;

    public AddShiftEndDateListener(AddShiftSheet addShiftSheet) {
        this.sheet = addShiftSheet;
    }

    @Override
    public final void onDateSet(String isoDate, String date) {
        this.sheet.shiftItem.setEndDate(isoDate);
        ((RadioFormBinding) this.sheet.binding).endDateInput.setText(date);
    }
}
