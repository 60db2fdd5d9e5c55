/*
 * Drives the emergency host screen as doctor 2 against the fake backend. open() saves that doctor
 * as the session user and builds the host activity, and each test then acts on the shift list,
 * bottom tabs, drawer or online switch. Confirmation dialogs are found by their text and confirmed
 * through their bt_close button. Effects are checked both on screen and in the backend's recorded
 * requests and stored rows. The two start tests differ in whether grantCallPermissions runs before
 * opening, which decides whether the permission request or the time rule is reached.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.prefs.UserSession;

/** The emergency shell: its tabs and drawer, the shift list with its online switch, start and cancel. */
public class EmergencyShellTest extends MainTestSupport {

    private EmergencyHostActivity open() {
        // login runs first so the session already holds doctor 2 when setup creates and resumes
        // the activity.
        login(2);
        return Robolectric.buildActivity(EmergencyHostActivity.class, EmergencyHostActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void shiftListTabsAndDrawerWithTheUserId() {
        EmergencyHostActivity host = open();
        RecyclerView list = host.findViewById(R.id.RV_today_appointments);
        // The row helper waits until the list has laid out a row for the patient. That row's
        // formatted start time is then expected among its visible texts.
        assertTrue(visibleTexts(row(list, "Youssef Kamal")).contains("Jan 6, 8:00 AM"));

        ((BottomNavigationView) host.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_credit);
        // Selecting a tab must move the navigation controller to the destination whose id equals
        // the menu item's id.
        assertEquals(R.id.navigation_credit, Navigation.findNavController(host, R.id.nav_host_fragment).getCurrentDestination().getId());

        NavigationView drawer = host.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's handler as a tap would. nextStarted then
        // gives the intent that handler started.
        drawer.getMenu().performIdentifierAction(R.id.nav_faq, 0);
        assertEquals(FaqActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.share_user_key, 0);
        Intent share = nextStarted(host);
        // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from the
        // inner intent. The expected string keeps its leading space.
        assertEquals(" User ID: D1002", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theOnlineSwitchChangesOnlyAfterConfirmation() {
        EmergencyHostActivity host = open();
        Switch online = host.findViewById(R.id.switch_status);
        // Doctor 2 starts out online.
        assertTrue(online.isChecked());

        online.performClick();
        // A tap alone must not flip the switch. It only asks for confirmation.
        assertTrue(online.isChecked());
        dialogWith("Are you sure you want to change your status?").findViewById(R.id.bt_close).performClick();
        // The switch turns off only after the confirmed change, hence the wait.
        waitFor(() -> !online.isChecked());
        assertEquals(1, backend.received("PUT", "api/Doctors/PutDoctorOnline/2/false").size());
        // The stored doctor row must change as well, not just the request be recorded.
        assertFalse(backend.find("Doctors", "doctorId", 2).get("IsOnline").getAsBoolean());
        // The field is cleared before reading, so the online flag comes from getCurrentUser
        // without the user object held in currentUser.
        UserSession.currentUser = null;
        assertFalse(UserSession.instance.getCurrentUser().isOnline());
    }

    @Test
    public void cancellingTheLastAppointmentLeavesTheEmptyList() {
        EmergencyHostActivity host = open();
        row(host.findViewById(R.id.RV_today_appointments), "Youssef Kamal").findViewById(R.id.BT_cancel).performClick();
        dialogWith("Are you sure you want to cancel the call with the patient").findViewById(R.id.bt_close).performClick();

        // Cancelling the only appointment on the shift list must show no_data and hide the list.
        waitFor(() -> host.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // Only the cancel path carrying id 311 is counted.
        assertEquals(1, backend.received("PUT", "DoctorCancelAppointment/311").size());
        assertEquals("Cancelled", backend.find("Appointments", "AppointmentId", 311).get("RequestStatus").getAsString());
        assertEquals(View.GONE, host.findViewById(R.id.RV_today_appointments).getVisibility());
    }

    @Test
    public void anInterruptedPermissionRequestOnTheShiftListShowsTheNeed() {
        EmergencyHostActivity host = open();
        row(host.findViewById(R.id.RV_today_appointments), "Youssef Kamal").findViewById(R.id.BT_start_chat).performClick();
        // With no granted permissions, the start button asks for them instead of starting.
        assertTrue(shadowOf(host).getLastRequestedPermission() != null);

        // The shift fragment is the first child of the primary navigation fragment. Its permission
        // callback is called directly with request code 22 and empty arrays, as when the request
        // is interrupted.
        Fragment shift = host.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        shift.onRequestPermissionsResult(22, new String[0], new int[0]);
        // This call itself checks that the explanation dialog appears.
        dialogWith("The app needs this permission");
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());
    }

    @Test
    public void startPressedTooEarlyOnTheShiftListOnlyShowsTheMessage() {
        // With permissions granted, the time rule is reached. Since the appointment is too far
        // ahead, only the toast shows and no start request is sent.
        grantCallPermissions();
        EmergencyHostActivity host = open();
        row(host.findViewById(R.id.RV_today_appointments), "Youssef Kamal").findViewById(R.id.BT_start_chat).performClick();
        waitFor(() -> "You can start the call ten minutes before the appointment time".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.received("PUT", "DoctorStartAppointment").isEmpty());
    }
}
