package app.ui.coupons.create;

import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;

import app.ui.binding.InputFormBinding;
import app.ui.common.DatePickerHelper;

/**
 * Stores the picked ISO date as the coupon end date and shows the readable form in the fourth
 * input. The binding must be an InputFormBinding.
 */
public final class CreateCouponSecondDateListener implements DatePickerHelper.DatePickerListener {
    public final CreateCouponActivity activity;

    public CreateCouponSecondDateListener(CreateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(String isoDate, String date) {
        CreateCouponActivity createCouponActivity = this.activity;
        createCouponActivity.endDate = isoDate;
        ((InputFormBinding) createCouponActivity.binding).fourthInput.setText(date);
    }
}
