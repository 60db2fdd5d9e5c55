/*
 * Builds a coupon-creation form where the doctor picks a start and end date and enters either a
 * discount percentage or a discount value, then passes them to a CreateCouponPresenter as a
 * DiscountRangeRequest. createBinding looks up the form's views. setupViews wires the date
 * pickers, the mutually exclusive discount fields and the save button, and validateInput gates
 * each save. The two date fields are shared state: the end-date picker reads startDate to set its
 * earliest day, and both go into the request. showCouponDialog shows the created coupon's code and
 * lets the user close it or share it as plain text.
 */
package com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shared.common.view.text.util.TextInputUtils;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.InputFormBinding;
import app.model.Coupon;
import app.request.DiscountRangeRequest;
import app.ui.coupons.create.CreateCouponStartDateListener;
import app.ui.coupons.create.CreateCouponEndDateListener;
import app.ui.coupons.create.CreateCouponPresenter;
import app.ui.coupons.create.CreateCouponView;
import app.ui.common.DatePickerHelper;
import app.clinic.doctors.util.MinMaxInputFilter;

import java.util.Calendar;

public class CreateCouponActivity extends BaseActivity implements CreateCouponView {
    /**
     * Selected dates as strings. Nothing in this class assigns them, so they stay null until set
     * from outside, and validateInput refuses to save while either is null.
     */
    public String startDate;
    public String endDate;

    /**
     * Each lookup runs only if the previous view was found, and missingId is advanced before every
     * lookup. When the chain stops, it holds the id of the first absent view; for example, if
     * et_end_date is missing, the exception names that resource.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_create_coupon, null, false);
        // id of the view that is looked up; reported if it is missing
        int missingId = R.id.btn_add;
        AppCompatButton btnAdd = view.findViewById(R.id.btn_add);
        if (btnAdd != null) {
            missingId = R.id.et_discount_percentage;
            TextInputEditText etDiscountPercentage = view.findViewById(R.id.et_discount_percentage);
            if (etDiscountPercentage != null) {
                missingId = R.id.et_discount_value;
                TextInputEditText etDiscountValue = view.findViewById(R.id.et_discount_value);
                if (etDiscountValue != null) {
                    missingId = R.id.et_end_date;
                    TextInputEditText etEndDate = view.findViewById(R.id.et_end_date);
                    if (etEndDate != null) {
                        missingId = R.id.et_start_date;
                        TextInputEditText etStartDate = view.findViewById(R.id.et_start_date);
                        if (etStartDate != null) {
                            missingId = R.id.il_discount_percentage;
                            TextInputLayout ilDiscountPercentage = view.findViewById(R.id.il_discount_percentage);
                            if (ilDiscountPercentage != null) {
                                missingId = R.id.il_discount_value;
                                TextInputLayout ilDiscountValue = view.findViewById(R.id.il_discount_value);
                                if (ilDiscountValue != null) {
                                    missingId = R.id.il_end_date;
                                    TextInputLayout ilEndDate = view.findViewById(R.id.il_end_date);
                                    if (ilEndDate != null) {
                                        missingId = R.id.il_start_date;
                                        TextInputLayout ilStartDate = view.findViewById(R.id.il_start_date);
                                        if (ilStartDate != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // layout's top element must be one or this cast throws
                                            // ClassCastException.
                                            return new InputFormBinding((LinearLayout) view, btnAdd,
                                                    etDiscountPercentage, etDiscountValue, etStartDate, etEndDate,
                                                    ilDiscountPercentage, ilDiscountValue, ilStartDate, ilEndDate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new CreateCouponPresenter(this);
    }

    /**
     * The coupon's code fills the dialog's content text. Because the dialog is cancelable, tapping
     * outside it or pressing back also closes it.
     */
    @Override
    public void showCouponDialog(Coupon coupon) {

        String content = coupon.getCouponCode();

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coupon_layout);

        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // layoutParams starts as a copy of the window's current attributes, so only its width and height
        // differ.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        TextView contentText = dialog.findViewById(R.id.content);
        contentText.setText(content);

        Button closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(v -> dialog.dismiss());

        ImageButton shareButton = dialog.findViewById(R.id.ib_share);
        // The dialog is dismissed before the chooser starts, so it is not left open behind the
        // share sheet; a code of ABC12 is shared as the text "Use this code ABC12".
        shareButton.setOnClickListener(v -> {
            dialog.dismiss();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Use this code " + content);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);

        });


        dialog.show();
        // The window attributes are applied only after show(), so the WRAP_CONTENT width and
        // height set on layoutParams take effect on the shown dialog.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens a picker preset from endDate whose result goes to a CreateCouponEndDateListener. The
     * lower bound comes from startDate, so a start on day 10 of a month makes day 11 the first
     * selectable end day.
     */
    public final void showEndDatePicker() {
        DatePickerHelper helper = new DatePickerHelper(this, endDate, new CreateCouponEndDateListener(this));
        // the end date must be at least one day after the start date
        Calendar minDate = TextInputUtils.toCalendar(startDate);
        minDate.add(Calendar.DATE, 1);
        helper.picker.setMinDate(minDate.getTimeInMillis());
        helper.dialog.show();
    }

    /**
     * The start picker is preset from startDate and receives the current time through
     * setMinimumDate. Its choice is delivered to a CreateCouponStartDateListener.
     */
    public final void showStartDatePicker() {
        DatePickerHelper helper = new DatePickerHelper(this, startDate, new CreateCouponStartDateListener(this));
        helper.setMinimumDate(Calendar.getInstance());

        helper.dialog.show();
    }


    /**
     * Sets the title, then attaches a MinMaxInputFilter built with 1 and 100 to the percentage
     * field. It then adds the two clearing watchers, the date-field click handlers and the save
     * handler, all of which reach the fields through the binding from createBinding.
     */
    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.create_coupon_title));

        ((InputFormBinding) binding).discountPercentageInput.setFilters(new InputFilter[]{new MinMaxInputFilter(1, 100)});


        // percentage and value exclude each other: typing in one clears the other
        ((InputFormBinding) binding).discountPercentageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The non-empty check matters: clearing the value field below fires that field's
                // own watcher with empty text. Without this guard, that watcher would then clear
                // the percentage the user just typed.
                if (!s.toString().isEmpty())
                    if (!TextInputUtils.isBlank(((InputFormBinding) binding).discountValueInput)) {
                        ((InputFormBinding) binding).discountValueInput.setText("");
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((InputFormBinding) binding).discountValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the percentage watcher: text entered here empties the percentage
                // field, and the empty-text guard stops that clear from bouncing back.
                if (!s.toString().isEmpty())
                    if (!TextInputUtils.isBlank(((InputFormBinding) binding).discountPercentageInput)) {
                        ((InputFormBinding) binding).discountPercentageInput.setText("");
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((InputFormBinding) binding).startDateInput.setOnClickListener(v -> {
            showStartDatePicker();
        });
        ((InputFormBinding) binding).endDateInput.setOnClickListener(v -> {
            showEndDatePicker();
        });

        ((InputFormBinding) binding).saveButton.setOnClickListener(v -> {
            // An empty field becomes null instead of being parsed, so the request carries a number
            // only for a field the user filled. validateInput has already required at least one of
            // the two to be non-empty.
            if (validateInput()) {

                Double discountPercentage = null;
                Double discountValue = null;

                String percentageStr = TextInputUtils.getText(((InputFormBinding) binding).discountPercentageInput);
                if (!percentageStr.isEmpty())
                    discountPercentage = Double.parseDouble(percentageStr);
                String valueStr = TextInputUtils.getText(((InputFormBinding) binding).discountValueInput);
                if (!valueStr.isEmpty())
                    discountValue = Double.parseDouble(valueStr);

                ((CreateCouponPresenter) presenter).addCoupon(new DiscountRangeRequest(startDate, endDate, discountPercentage, discountValue));
            }
        });
    }

    /**
     * Checks run in a fixed order (start date, end date, then the two discount fields), and only
     * the first failure is shown as a toast. For instance, with no dates and no discount, the user
     * sees only the start-date message.
     */
    public final boolean validateInput() {

        String error = null;

        if (startDate == null) {
            error = getString(R.string.please_select_start_date);
        } else if (endDate == null) {
            error = getString(R.string.please_select_end_date);
        } else if (TextInputUtils.isEmpty(((InputFormBinding) binding).discountPercentageInput)
                && TextInputUtils.isEmpty(((InputFormBinding) binding).discountValueInput)) {

            error = getString(R.string.please_enter_either_discount_percentage_or_value);
        }
        if (error != null) {
            showToast(error);
            return false;
        }
        return true;
    }

}
