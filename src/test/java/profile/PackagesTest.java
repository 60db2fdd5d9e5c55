/*
 * Exercises the doctor's package features against the test backend: the package settings form, the
 * subscribers list and the screen that extends one subscriber's package. The settings test fills
 * the form and checks the displayed patient price. It then saves with a PUT of the doctor record
 * and expects both the session user and the form to reflect the saved values. The subscribers
 * tests hand the tapped voucher to the extend screen through its intent and check the PUT carrying
 * the new expiry. They then reopen the list to see that expiry.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.profile.subscription.SubscriptionActivity;
import com.zenvenor.se7etak_for_doctors.ui.subscribers.SubscribersActivity;
import com.zenvenor.se7etak_for_doctors.ui.subscribers.extend.ExtendActivity;

import org.junit.Test;

import app.data.prefs.UserSession;
import app.model.ConsultationVoucher;

/** Package settings, the subscribers list and extending a package. */
public class PackagesTest extends ProfileTestBase {

    @Test
    public void packageSettingsAreSavedAndRefillTheForm() {
        login(1);
        SubscriptionActivity screen = open(SubscriptionActivity.class);
        ((Switch) screen.findViewById(R.id.switch_status)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_no_sessions)).setText("4");
        ((EditText) screen.findViewById(R.id.et_sub_fees)).setText("199");
        // the patient pays the fee plus 5%, cut to whole pounds
        assertEquals("Patient pays 208LE", text(screen, R.id.tv_patient_pay));
        ((EditText) screen.findViewById(R.id.et_sub_fees)).setText("200");
        // 199 × 1.05 = 208.95 shows as 208, while 200 × 1.05 = 210 is exact.
        assertEquals("Patient pays 210LE", text(screen, R.id.tv_patient_pay));
        ((Spinner) screen.findViewById(R.id.s_no_days)).setSelection(1);
        // Spinner index 1 gives a period of 30 days. The form starts at 15, which the next test
        // waits for.
        waitFor(() -> screen.periodInDays == 30);

        screen.findViewById(R.id.btn_save).performClick();
        // The save counts as done only when the PUT has gone out and the session user carries the
        // new patient payment of 210.
        waitFor(() -> !backend.received("PUT", "api/Doctors/PutSignUpDoctor/1").isEmpty()
                && UserSession.instance.getCurrentUser().getPatientPayment() == 210);

        JsonObject sent = lastBody("PUT", "api/Doctors/PutSignUpDoctor/1");
        assertTrue(sent.get("IsPackaged").getAsBoolean());
        assertEquals(4, sent.get("PackageLimitNumber").getAsInt());
        assertEquals(30, sent.get("PackagePeriodInDays").getAsInt());
        // The doctor's share sent is the typed fee, while the patient's share is the computed 210.
        assertEquals(200, sent.get("PackageDoctorGet").getAsInt());
        assertEquals(210, sent.get("PackagePatientPay").getAsInt());
        assertTrue(UserSession.instance.getCurrentUser().getIsPackaged());
        // After saving, the form is refilled, so the typed sessions and the computed price
        // reappear.
        assertEquals("4", text(screen, R.id.et_no_sessions));
        assertEquals("Patient pays 210LE", text(screen, R.id.tv_patient_pay));
    }

    @Test
    public void packageSettingsNeedSessionsAndFees() {
        login(1);
        SubscriptionActivity screen = open(SubscriptionActivity.class);
        // Waiting for the default period of 15 first makes sure the form has finished setting up
        // before save is tried.
        waitFor(() -> screen.periodInDays == 15);
        screen.findViewById(R.id.btn_save).performClick();
        // Sessions are checked before fees, so the first click reports only the sessions.
        assertEquals("Please enter valid number of sessions", lastToast());
        ((EditText) screen.findViewById(R.id.et_no_sessions)).setText("4");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter valid fees", lastToast());
        // a fee with more digits than a whole number holds shows no price and is refused
        ((EditText) screen.findViewById(R.id.et_sub_fees)).setText("99999999999");
        // 99999999999 is beyond int's maximum of 2147483647, so no price is computed and the label
        // shows 0.
        assertEquals("Patient pays 0LE", text(screen, R.id.tv_patient_pay));
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter valid fees", lastToast());
        // None of the refused saves reached the server.
        assertTrue(backend.received("PUT", "PutSignUpDoctor").isEmpty());
    }

    @Test
    public void subscribersAreListedAndAPackageIsExtended() {
        login(1);
        SubscribersActivity list = open(SubscribersActivity.class);
        waitFor(() -> laidOut(list, R.id.rv_subscribers).getChildCount() == 2);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList(
                "Hany Samir", "3 Session", "Expires in 15 March 2030", "Laila Fouad")));
        // Only two rows show, so the list leaves out the backend's entry named Old Package.
        assertFalse(texts(list).contains("Old Package"));

        RecyclerView rows = laidOut(list, R.id.rv_subscribers);
        rows.getChildAt(0).findViewById(R.id.btn_extend).performClick();
        android.content.Intent next = nextStarted(list);
        // The extend screen receives the whole tapped voucher as a serializable extra, with id 1
        // for the first row.
        assertEquals(1, ((ConsultationVoucher) next.getSerializableExtra("subscription")).getId());

        ExtendActivity extend = (ExtendActivity) launch(next);
        // The expiry field opens showing the voucher's current expiry.
        assertEquals("15 March 2030", text(extend, R.id.et_date_of_expiry));
        extend.findViewById(R.id.et_date_of_expiry).performClick();
        // Month 0 is January, so this picks 20 January 2031, which is sent as 2031-01-20.
        pickDate(2031, 0, 20);
        assertEquals("20 January 2031", text(extend, R.id.et_date_of_expiry));
        extend.findViewById(R.id.btn_save).performClick();
        // The body is read only after the screen is finishing, by which point the PUT has been
        // sent.
        waitFor(extend::isFinishing);

        JsonObject sent = lastBody("PUT", "api/PatientPackages/ExtendPackages");
        assertEquals(1, sent.get("Id").getAsInt());
        assertEquals("2031-01-20", sent.get("ExpirationDate").getAsString());
        SubscribersActivity again = open(SubscribersActivity.class);
        waitFor(() -> laidOut(again, R.id.rv_subscribers).getChildCount() == 2 && texts(again).contains("Expires in 20 January 2031"));
    }

    @Test
    public void extendingNeedsADateAndAnEmptyListShowsThePlaceholder() {
        login(3);
        SubscribersActivity list = open(SubscribersActivity.class);
        waitFor(() -> !backend.received("GET", "GetDoctorPackages/3").isEmpty() && shown(list, R.id.ll_empty));
        // With no subscribers the list is GONE, not just empty.
        assertEquals(View.GONE, list.findViewById(R.id.rv_subscribers).getVisibility());

        ConsultationVoucher voucher = new ConsultationVoucher();
        voucher.setId(1);
        voucher.setExpirationDate("2030-03-15T00:00:00");
        // The voucher is built by hand because doctor 3 has no rows to tap. It carries an expiry,
        // yet saving without a picked date is still refused.
        ExtendActivity.start(list, voucher);
        ExtendActivity extend = (ExtendActivity) launch(nextStarted(list));
        extend.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select date of expiry", lastToast());
        assertTrue(backend.received("PUT", "ExtendPackages").isEmpty());
    }
}
