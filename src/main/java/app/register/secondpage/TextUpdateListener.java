/*
 * Date picker callback for the second registration page. It keeps the ISO form of the chosen date
 * in the fragment's birthdate field and shows the display form in the birth date input.
 */
package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.ui.binding.FormEditBinding;
import app.ui.common.DatePickerHelper;

public final class TextUpdateListener
implements DatePickerHelper.DatePickerListener {
    public final RegisterSecondPageFragment fragment;

    @Override
    public final void onDateSet(String isoDate, String date) {
        RegisterSecondPageFragment registerSecondPageFragment = this.fragment;
        // The two strings have different roles: isoDate is stored, while date is only displayed.
        registerSecondPageFragment.birthdate = isoDate;
        ((FormEditBinding)registerSecondPageFragment.binding).birthDateInput.setText(date);
    }

    public TextUpdateListener(RegisterSecondPageFragment registerSecondPageFragment) {
        this.fragment = registerSecondPageFragment;
    }
}
