/*
 * Tests the today tab of the home shell for doctor 1, whose pending appointments 301 and 302
 * appear as two rows. openToday logs in, sets up MainActivity, switches to the today tab and keeps
 * both the activity and its controller in fields, so it must run before anything touches main or
 * mainController. startsAt rewrites an appointment's slot in the backend before the list loads,
 * which lets tests place a start time relative to now for the ten-minute start rule. Starts,
 * cancels and permission refusals are checked on screen and in the requests the backend recorded.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;
import com.zenvenor.se7etak_for_doctors.ui.todayappointments.TodayAppointmentsFragment;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.model.Appointment;

/** Today's pending appointments of the main shell: the list, the start rule and cancelling. */
public class TodayAppointmentsTest extends MainTestSupport {

    /**
     * Set by openToday and null until it has run.
     */
    private MainActivity main;
    /**
     * Kept so a test can pause and resume the shell to make the list load again.
     */
    private ActivityController<MainActivity> mainController;

    /** Opens the home shell as doctor 1 and switches to the today tab. */
    private RecyclerView openToday() {
        login(1);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_today_appointments);
        // The list view is waited for after the tab is selected, before it is returned.
        waitFor(() -> main.findViewById(R.id.RV_today_appointments) != null);
        return main.findViewById(R.id.RV_today_appointments);
    }

    private void startsAt(int appointmentId, LocalDateTime from) {
        JsonObject slot = backend.find("Appointments", "AppointmentId", appointmentId).getAsJsonObject("AppointmentSlot");
        // The pattern writes the server's local time without a zone. The slot always lasts fifteen
        // minutes, so a start of 10:00 gives an end of 10:15.
        DateTimeFormatter server = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        slot.addProperty("FromTime", from.format(server));
        slot.addProperty("ToTime", from.plusMinutes(15).format(server));
    }

    @Test
    public void listsThePendingAppointmentsWithTimesPackageIconAndEmr() {
        View first = row(openToday(), "Ahmed Samir");
        View second = row(main.findViewById(R.id.RV_today_appointments), "Laila Hassan");

        // Both ends of the fifteen-minute slot are shown as month, day and clock time.
        assertEquals("Jan 5, 10:00 AM", ((android.widget.TextView) first.findViewById(R.id.TV_FromTime)).getText().toString());
        assertEquals("Jan 5, 10:15 AM", ((android.widget.TextView) first.findViewById(R.id.TV_ToTime)).getText().toString());
        // Only the second row shows the package icon, and that row hides its EMR button.
        assertEquals(View.GONE, first.findViewById(R.id.iv_subscription).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_subscription).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.BT_view_emr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_data).getVisibility());

        first.findViewById(R.id.BT_view_emr).performClick();
        Intent emr = nextStarted(main);
        // The EMR button starts the EMRFragment class as an activity, with the appointment under
        // the DATA extra.
        assertEquals(EMRFragment.class.getName(), emr.getComponent().getClassName());
        assertEquals(301, (int) ((Appointment) emr.getSerializableExtra("DATA")).getAppointmentId());
    }

    @Test
    public void anEmptyListShowsNoData() {
        // Marking every appointment of doctor 1 as Finished leaves no pending rows for the list.
        for (JsonObject a : backend.where("Appointments", "DoctorId", 1)) a.addProperty("RequestStatus", "Finished");
        openToday();
        waitFor(() -> main.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.RV_today_appointments).getVisibility());
        assertTrue(visibleTexts(main.findViewById(R.id.no_data)).contains("No appointments"));
    }

    @Test
    public void startPressedTooEarlyOnlyShowsTheMessage() {
        grantCallPermissions();
        // The fixture's first appointment lies beyond the window. With permissions granted, only
        // the too-early toast appears.
        row(openToday(), "Ahmed Samir").findViewById(R.id.BT_start_chat).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You can start the call ten minutes before the appointment time", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());
        // Neither a start request nor a new screen follows the toast.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startIsAllowedFromTenMinutesBeforeAndOpensTheVideoScreen() {
        grantCallPermissions();
        // Eleven minutes ahead is just outside the ten-minute window and nine minutes just inside
        // it, so 301 must be refused and 302 allowed.
        startsAt(301, LocalDateTime.now().plusMinutes(11));
        startsAt(302, LocalDateTime.now().plusMinutes(9));
        RecyclerView list = openToday();

        row(list, "Ahmed Samir").findViewById(R.id.BT_start_chat).performClick();
        // Idling the main looper lets any request from the refused click be sent before the test
        // asserts that none was.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());

        row(list, "Laila Hassan").findViewById(R.id.BT_start_chat).performClick();
        Intent video = nextStarted(main);
        assertEquals(VideoChatViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(302, (int) ((Appointment) video.getSerializableExtra("appointment")).getAppointmentId());
        assertEquals(1, backend.received("PUT", "DoctorStartAppointment/302").size());
        // Starting stores a DoctorActiveTime on the appointment, so that field is no longer null.
        assertFalse(backend.find("Appointments", "AppointmentId", 302).get("DoctorActiveTime").isJsonNull());
    }

    @Test
    public void startWithoutThePermissionsAsksForThemAndARefusalShowsTheNeed() {
        // A start time of now lies inside the window, so only the missing permissions stand in the
        // way.
        startsAt(301, LocalDateTime.now());
        row(openToday(), "Ahmed Samir").findViewById(R.id.BT_start_chat).performClick();
        assertTrue(shadowOf(main).getLastRequestedPermission() != null);
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());

        Fragment today = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // The refusal is simulated with request code 22 and results in which the second required
        // permission is denied with -1.
        today.onRequestPermissionsResult(22, TodayAppointmentsFragment.REQUIRED_PERMISSIONS, new int[]{0, -1, 0});
        dialogWith("The app needs this permission");
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());
    }

    @Test
    public void aRowOfARunningCallHidesCancelAndItsReuseForTheNextAppointmentShowsItAgain() {
        JsonObject running = backend.find("Appointments", "AppointmentId", 301);
        // A start five minutes ago plus both active times makes 301 a running call, and its row
        // must hide cancel.
        startsAt(301, LocalDateTime.now().minusMinutes(5));
        running.addProperty("PatientActiveTime", "2026-01-01T00:00:00");
        running.addProperty("DoctorActiveTime", "2026-01-01T00:00:00");
        RecyclerView list = openToday();
        assertEquals(View.GONE, row(list, "Ahmed Samir").findViewById(R.id.BT_cancel).getVisibility());

        running.addProperty("RequestStatus", "Finished"); // the call ended; the doctor comes back
        // Pausing and resuming the controller makes the list load again, which the wait below
        // confirms by counting two GETs.
        mainController.pause().resume();
        // After the reload only 302 remains. Its row may reuse the view that showed 301, and
        // cancel must be visible again there.
        waitFor(() -> backend.received("GET", "GetAppointmentsByDocorId/1/Pending").size() == 2 && list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(list, "Laila Hassan").findViewById(R.id.BT_cancel).getVisibility());
    }

    @Test
    public void cancelAsksThenCancelsAndReloadsTheList() {
        RecyclerView list = openToday();
        row(list, "Ahmed Samir").findViewById(R.id.BT_cancel).performClick();
        dialogWith("Are you sure you want to cancel the call with the patient").findViewById(R.id.bt_close).performClick();

        // Cancelling triggers a second GET of the pending list. With 301 cancelled, one row
        // remains, and the cancel is expected here as a POST.
        waitFor(() -> backend.received("GET", "GetAppointmentsByDocorId/1/Pending").size() == 2 && list.getAdapter().getItemCount() == 1);
        assertEquals("Cancelled", backend.find("Appointments", "AppointmentId", 301).get("RequestStatus").getAsString());
        assertEquals(1, backend.received("POST", "DoctorCancelAppointment/301").size());
        // Finding the remaining patient's row confirms that the reloaded list shows it.
        row(list, "Laila Hassan");
    }
}
