/*
 * Drives the coupon screens against the test backend as a signed-in doctor. Doctor 1's list holds
 * one seeded coupon and doctor 3 has none. Dates are picked through the real date dialogs as
 * offsets from today. Each date is then checked twice: once as the form shows it and once as the
 * backend stores it, so the tests hold on any day. Creating a coupon ends in a dialog that carries
 * the new code. That code is looked up in the backend's Coupons table and then found in a freshly
 * opened list.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.coupons.coupon_list.CouponListActivity;
import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The coupon list and creating a coupon, with the form's date and discount checks. */
public class CouponsTest extends ProfileTestBase {

    /**
     * Calendar.add rolls over month and year ends, so 10 days after a 25th lands in the next month
     * with no special case.
     */
    private static Calendar daysFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    /**
     * Formats a date the way the form fields display it, for example 05 March 2031. Locale.US
     * keeps month names in English whatever the device locale is.
     */
    private static String shown(Calendar day) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(day.getTime());
    }

    /**
     * Gives the stored form of a date, as the backend keeps StartDate and EndDate, for example
     * 2031-03-05.
     */
    private static String iso(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    private static void pick(Calendar day) {
        // Calendar.MONTH is zero-based, and pickDate passes it to the date dialog unchanged, which
        // expects the same.
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void couponListShowsTheCodesAndSharesOne() {
        login(1);
        CouponListActivity list = open(CouponListActivity.class);
        // The list fills asynchronously, so the test waits for both the single row and its code
        // before checking the placeholder.
        waitFor(() -> laidOut(list, R.id.rv_coupons).getChildCount() == 1 && texts(list).contains("SARA10"));
        assertFalse(shown(list, R.id.ll_empty));

        // Rows exist only after laidOut measures the list, so the share button is reached through
        // a laid-out child.
        laidOut(list, R.id.rv_coupons).getChildAt(0).findViewById(R.id.ib_share).performClick();
        Intent chooser = nextStarted(list);
        // The share goes through a chooser, so the actual send intent is the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Use this code SARA10", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aDoctorWithoutCouponsSeesThePlaceholder() {
        login(3);
        CouponListActivity list = open(CouponListActivity.class);
        // Waiting on the received request as well as the placeholder keeps the check from passing
        // before doctor 3's coupon request has been made.
        waitFor(() -> !backend.received("GET", "GetDoctorCoupons/3").isEmpty() && shown(list, R.id.ll_empty));
        assertFalse(shown(list, R.id.rv_coupons));
    }

    @Test
    public void aNewCouponIsShownWithItsCodeAndThenListed() {
        login(1);
        CreateCouponActivity form = open(CreateCouponActivity.class);
        Calendar start = daysFromNow(1), end = daysFromNow(10);
        form.findViewById(R.id.et_start_date).performClick();
        pick(start);
        form.findViewById(R.id.et_end_date).performClick();
        pick(end);
        // each date shows in its own field
        assertEquals(shown(start), text(form, R.id.et_start_date));
        assertEquals(shown(end), text(form, R.id.et_end_date));
        ((EditText) form.findViewById(R.id.et_discount_percentage)).setText("15");
        // No discount value is typed, so only the percentage travels and the stored ceiling stays
        // JSON null.
        form.findViewById(R.id.btn_add).performClick();

        // The code exists only once the server answers, so the test waits until the dialog is
        // showing and its content view is inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String code = ((android.widget.TextView) dialog.findViewById(R.id.content)).getText().toString();
        JsonObject stored = backend.find("Coupons", "couponCode", code);
        assertEquals(1, stored.get("DoctorId").getAsInt());
        assertEquals(iso(start), stored.get("StartDate").getAsString());
        assertEquals(iso(end), stored.get("EndDate").getAsString());
        assertEquals(15.0, stored.get("discountPercentage").getAsDouble(), 0);
        assertTrue(stored.get("ceiling").isJsonNull());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());

        CouponListActivity list = open(CouponListActivity.class);
        // Two rows are expected: the seeded coupon plus the one just created.
        waitFor(() -> laidOut(list, R.id.rv_coupons).getChildCount() == 2 && texts(list).contains(code));
    }

    @Test
    public void theFormNeedsDatesAndOneDiscount() {
        login(1);
        CreateCouponActivity form = open(CreateCouponActivity.class);
        form.findViewById(R.id.btn_add).performClick();
        // Checks run in a fixed order (start date, end date, then discount), so each click reports
        // only the first gap.
        assertEquals("Please select start date", lastToast());

        Calendar start = daysFromNow(5);
        form.findViewById(R.id.et_start_date).performClick();
        pick(start);
        form.findViewById(R.id.btn_add).performClick();
        assertEquals("Please select end date", lastToast());

        // the end picker offers days from the day after the start on
        form.findViewById(R.id.et_end_date).performClick();
        Calendar firstEnd = Calendar.getInstance();
        // With the start at today plus 5, the minimum end date is today plus 6. The days are
        // compared in ISO form so the time of day held in the millis does not matter.
        firstEnd.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        assertEquals(iso(daysFromNow(6)), iso(firstEnd));
        pick(daysFromNow(6));
        assertEquals(shown(daysFromNow(6)), text(form, R.id.et_end_date));

        // neither a percentage nor a value
        form.findViewById(R.id.btn_add).performClick();
        assertEquals("Please enter either discount percentage or value", lastToast());

        EditText percentage = form.findViewById(R.id.et_discount_percentage);
        EditText value = form.findViewById(R.id.et_discount_value);
        percentage.setText("150");
        // A percentage of 150 is cleared on entry instead of kept.
        assertEquals("", percentage.getText().toString());
        percentage.setText("20");
        value.setText("50");
        // The two discount fields exclude each other: typing in one clears the other. After 20
        // then 50 only the value remains, and after 30 only the percentage remains.
        assertEquals("", percentage.getText().toString());
        percentage.setText("30");
        assertEquals("", value.getText().toString());
        // None of the refused attempts reached the server.
        assertTrue(backend.received("POST", "AddDoctorPromoCode").isEmpty());

        // a start moved past the end: the server refuses the range and the screen says why
        form.findViewById(R.id.et_start_date).performClick();
        pick(daysFromNow(10));
        form.findViewById(R.id.btn_add).performClick();
        waitFor(() -> "The end date must be after the start date".equals(lastToast()));
        // The form lets the crossed range through (start at today plus 10, end at today plus 6).
        // So exactly one POST goes out, and the Coupons table still holds only its seeded row.
        assertEquals(1, backend.received("POST", "AddDoctorPromoCode").size());
        assertEquals(1, backend.table("Coupons").size());
    }
}
