/*
 * Date picker callback for the coupon form. onDateSet writes the ISO date into the activity's
 * startDate field and the display date into the start date input, so the stored value and the
 * shown text change together.
 */
package app.ui.coupons.create;

import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;

import app.ui.binding.InputFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * Stores the picked ISO date as the coupon start date and shows the readable form in
 * startDateInput. The binding must be an InputFormBinding.
 */
public final class CreateCouponStartDateListener implements DatePickerHelper.DatePickerListener {
    /**
     * The activity whose startDate field and binding this listener writes.
     */
    public final CreateCouponActivity activity;

    public CreateCouponStartDateListener(CreateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(String isoDate, String date) {
        activity.startDate = isoDate;
        ((InputFormBinding) activity.binding).startDateInput.setText(date);
    }
}
