package app.dialogs;

import app.ui.binding.RadioFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * End date callback for the add-shift sheet. The first argument goes to the model, and the second
 * is display text for the field.
 */
public final class AddShiftEndDateListener implements DatePickerHelper.DatePickerListener {
    public final AddShiftSheet sheet;

    public AddShiftEndDateListener(AddShiftSheet addShiftSheet) {
        this.sheet = addShiftSheet;
    }

    @Override
    public final void onDateSet(String str, String str2) {
        this.sheet.shiftItem.setEndDate(str);
        ((RadioFormBinding) this.sheet.binding).firstInput.setText(str2);
    }
}
