/*
 * Lets the user pick a new expiration date for one subscription and send it. start puts the
 * ConsultationVoucher in the intent under "subscription", and setupViews reads it back and shows
 * its current expiration in readable form. It then wires the field to a date picker and the save
 * button to the presenter. A picked date is kept in selectedDate and written into the voucher, so
 * the request only goes out after a date has been chosen on this screen.
 */
package com.zenvenor.se7etak_for_doctors.ui.subscribers.extend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.LinearInputButtonBinding;
import app.model.ConsultationVoucher;
import app.request.ItemExpiryRequest;
import app.ui.common.DatePickerHelper;
import app.subscription.extend.ExtendPackagePresenter;
import app.subscription.extend.ExtendPackageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ExtendActivity extends BaseActivity implements ExtendPackageView {
    /**
     * Read from the intent in setupViews; the other methods here dereference it, so setupViews
     * must run first.
     */
    public ConsultationVoucher subscription;
    /**
     * Null until onDateSelected runs; the save handler uses this to refuse saving without a picked
     * date.
     */
    public String selectedDate;
    /**
     * Parses the server form of the expiration date: year-month-day, then a literal 'T', then
     * hours, minutes and seconds.
     */
    public SimpleDateFormat apiDateFormat;

    @Override
    public BasePresenter createPresenter() {
        return new ExtendPackagePresenter(this);
    }

    // Inflates the layout and binds its views, failing on the first missing one
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_extend, null, false);
        int missingId = R.id.btn_save;
        AppCompatButton saveButton = view.findViewById(R.id.btn_save);
        if (saveButton != null) {
            missingId = R.id.et_date_of_expiry;
            TextInputEditText expiryInput = view.findViewById(R.id.et_date_of_expiry);
            if (expiryInput != null) {
                missingId = R.id.il_date_of_expiry;
                TextInputLayout expiryLayout = view.findViewById(R.id.il_date_of_expiry);
                if (expiryLayout != null) {
                    return new LinearInputButtonBinding((LinearLayout) view, saveButton, expiryInput, expiryLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showDatePicker() {
        // The picker starts from the voucher's expiration date, which onDateSelected replaces, so
        // reopening it shows the last picked date.
        DatePickerHelper datePicker = new DatePickerHelper(this, subscription.getExpirationDate(), this::onDateSelected);

        // The current moment is passed as the lowest date the picker allows.
        datePicker.setMinimumDate(Calendar.getInstance());
        datePicker.dialog.show();
    }

    public static void start(Context context, ConsultationVoucher voucher) {
        Intent starter = new Intent(context, ExtendActivity.class);
        starter.putExtra("subscription", voucher);
        context.startActivity(starter);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.extend_subscription_title));

        subscription = (ConsultationVoucher) getIntent().getSerializableExtra("subscription");
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

        // Display form with a two-digit day, the full month name and a four-digit year; Locale.US
        // keeps the month name in English whatever the device language.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);

        try {
            String formatedDate = dateFormat.format(apiDateFormat.parse(subscription.getExpirationDate()));

            ((LinearInputButtonBinding)binding).inputField.setText(formatedDate);
        } catch (ParseException e) {
            // If the stored expiration does not match the server pattern, the field stays empty
            // and only the stack trace is printed; the picker and the save button are still wired
            // below.
            e.printStackTrace();
        }

        ((LinearInputButtonBinding)binding).inputField.setOnClickListener(view -> showDatePicker());

        ((LinearInputButtonBinding)binding).actionButton.setOnClickListener( view -> {
            if (selectedDate == null) {
                showToast(getString(R.string.please_select_date_of_expiry));
            }
            else {
                // The request carries the voucher id and the date string exactly as the picker
                // returned it, not the displayed text.
                ItemExpiryRequest request = new ItemExpiryRequest(subscription.getId(), selectedDate);

                ((ExtendPackagePresenter)presenter).extendPackage(request);
            }
        });
    }

    /**
     * Callback from DatePickerHelper: date is the value sent to the server and stored on the
     * voucher, and displayDate is only shown in the field.
     */
    public final void onDateSelected(String date, String displayDate) {
        selectedDate = date;
        subscription.setExpirationDate(date);
        ((LinearInputButtonBinding)binding).inputField.setText(displayDate);
    }
}
