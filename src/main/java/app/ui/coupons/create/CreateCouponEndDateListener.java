/*
 * Date picker callback for the coupon form. onDateSet writes the ISO date into the activity's
 * endDate field and the display date into the end date input, so the stored value and the shown
 * text change together.
 */
package app.ui.coupons.create;

import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;

import app.ui.binding.InputFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * Stores the picked ISO date as the coupon end date and shows the readable form in
 * endDateInput. The binding must be an InputFormBinding.
 */
public final class CreateCouponEndDateListener implements DatePickerHelper.DatePickerListener {
    /**
     * The activity whose endDate field and binding this listener writes.
     */
    public final CreateCouponActivity activity;

    public CreateCouponEndDateListener(CreateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(String isoDate, String date) {
        this.activity.endDate = isoDate;
        ((InputFormBinding) this.activity.binding).endDateInput.setText(date);
    }
}
