package app.dialogs;

import app.ui.binding.RadioFormBinding2;
import app.ui.common.DatePickerHelper;

/**
 * Date picker callback for an end date. The first argument is stored on the model, and the second
 * only fills the text field.
 */
public final class DateRangeSheetListener implements DatePickerHelper.DatePickerListener {
    public final ProfilePresenter sheet;

    public DateRangeSheetListener(ProfilePresenter profilePresenter) {
        this.sheet = profilePresenter;
    }

    @Override
    public final void onDateSet(String str, String str2) {
        this.sheet.shiftItem.setEndDate(str);
        ((RadioFormBinding2) this.sheet.binding).ddField.setText(str2);
    }
}
