/*
 * Exercises the home shell, MainActivity, with doctors 1 and 3 saved as session users through
 * login. The tests cover the prompt to resume a running appointment on the video screen, the
 * approval dialog after registration, the redirect of an incomplete profile back to registration,
 * every drawer item, and the web view tab. open builds and sets up the activity with an optional
 * intent. pick taps a drawer item and returns the intent it started, so each pick is read before
 * the next item is tapped.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.coupons.coupon_list.CouponListActivity;
import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.about.AboutActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.contact_us.ContactUsActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.privacy.PrivacyPolicyActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.subscription.SubscriptionActivity;
import com.zenvenor.se7etak_for_doctors.ui.subscribers.SubscribersActivity;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.prefs.UserSession;
import app.model.Appointment;

/** The home shell: the running appointment, the approval dialog, the registration redirect, drawer and tabs. */
public class MainShellTest extends MainTestSupport {

    private static MainActivity open(Intent intent) {
        // A null intent is passed straight through when a test needs no extras.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent pick(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Returns the intent of the activity the drawer item started.
        return nextStarted(main);
    }

    @Test
    public void aRunningAppointmentIsResumedOnTheVideoScreen() {
        login(1);
        grantCallPermissions();
        // Giving appointment 301 a DoctorActiveTime before the shell opens marks it as a running
        // call, which brings up the resume prompt.
        backend.find("Appointments", "AppointmentId", 301).addProperty("DoctorActiveTime", "2031-01-05T10:01:00");
        MainActivity main = open(null);

        // The prompt shows during setup, before any user action.
        Dialog resume = dialogWith("You have a running appointment");
        assertEquals("Dr. Sara Adel", text(main, R.id.TV_user_name));
        assertEquals("sara@clinic.test", text(main, R.id.TV_user_mail));
        resume.findViewById(R.id.bt_close).performClick();
        Intent video = nextStarted(main);
        assertEquals(VideoChatViewActivity.class.getName(), video.getComponent().getClassName());
        // The video screen gets the appointment itself as a serializable extra, and its id must be
        // 301.
        assertEquals(301, (int) ((Appointment) video.getSerializableExtra("appointment")).getAppointmentId());
    }

    @Test
    public void afterRegistrationTheApprovalDialogLeadsToTheSchedule() {
        login(1);
        // The from_register extra set to true brings up the approval dialog.
        MainActivity main = open(new Intent().putExtra("from_register", true));
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_calendar);

        Dialog approval = dialogWith("Your account was sent for review. We will let you know once it is approved.");
        approval.findViewById(R.id.bt_close).performClick();
        assertFalse(approval.isShowing());
        // Closing the dialog sends the shell to the schedule destination even though the calendar
        // tab was selected, and no other activity is started.
        assertEquals(R.id.navigation_schedule, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anIncompleteProfileReopensRegistrationAtTheLinkPage() {
        // Doctor 3 is the incomplete profile, so opening the shell starts registration at the
        // doctor_link page.
        login(3);
        Intent register = nextStarted(open(null));
        assertEquals(RegisterHostActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("doctor_link", register.getStringExtra("page"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // A specialty object is added to doctor 1's row before login, so the session user carries
        // it into the screens opened below.
        backend.find("Doctors", "doctorId", 1).add("specialty", com.google.gson.JsonParser.parseString("{\"Id\": 1, \"ArSpecialtyName\": \"Cardiology\"}"));
        login(1);
        MainActivity main = open(null);
        // LinkedHashMap keeps insertion order, so the items are tapped in the order listed.
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_profile, ProfileActivity.class);
        screens.put(R.id.nav_coupons, CouponListActivity.class);
        screens.put(R.id.nav_create_coupon, CreateCouponActivity.class);
        screens.put(R.id.nav_about_se7etak, AboutActivity.class);
        screens.put(R.id.nav_subscribers, SubscribersActivity.class);
        screens.put(R.id.nav_subscription, SubscriptionActivity.class);
        screens.put(R.id.nav_faq, FaqActivity.class);
        screens.put(R.id.nav_contact_us, ContactUsActivity.class);
        screens.put(R.id.nav_password, ChangePasswordActivity.class);
        // Completing the profile also opens registration, but at page four rather than the
        // doctor_link page of the redirect test.
        screens.put(R.id.nav_complete, RegisterHostActivity.class);
        screens.put(R.id.nav_privacy_policy, MyPdfViewActivity.class);
        // Privacy policy and terms share the PDF screen and differ only in the file extra, 1 and
        // 2.
        screens.put(R.id.nav_terms_nnd_conditions, MyPdfViewActivity.class);
        Map<Integer, Intent> opened = new LinkedHashMap<>();
        for (Map.Entry<Integer, Class<? extends Activity>> e : screens.entrySet()) {
            Intent intent = pick(main, e.getKey());
            assertEquals(e.getValue().getName(), intent.getComponent().getClassName());
            opened.put(e.getKey(), intent);
        }
        assertEquals(1, opened.get(R.id.nav_about_se7etak).getIntExtra("Type", 0));
        assertEquals("four", opened.get(R.id.nav_complete).getStringExtra("page"));
        assertEquals("assets", opened.get(R.id.nav_privacy_policy).getStringExtra("ViewType"));
        assertEquals(1, opened.get(R.id.nav_privacy_policy).getIntExtra("file", 0));
        assertEquals(2, opened.get(R.id.nav_terms_nnd_conditions).getIntExtra("file", 0));

        // Share opens a chooser whose wrapped intent ends its text with the doctor's profile link.
        Intent share = pick(main, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("Se7etak Link: www.doctor-profiles.example/Dr/sara.adel"));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_credit, 0);
        // The credit item navigates inside the shell to myCreditFragment instead of starting an
        // activity, so pick is not used for it.
        assertEquals(R.id.myCreditFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());

        // Logout comes last because it clears the session user and finishes the shell.
        Intent login = pick(main, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(UserSession.instance.getCurrentUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theWebViewTabOpensThePrivacyPolicyPage() {
        login(1);
        MainActivity main = open(null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_web_view);
        // The web view tab starts the privacy policy screen rather than showing a fragment.
        Intent page = nextStarted(main);
        assertEquals(PrivacyPolicyActivity.class.getName(), page.getComponent().getClassName());

        // The started intent is launched so the privacy screen it describes can be checked.
        PrivacyPolicyActivity privacy = (PrivacyPolicyActivity) launch(page);
        assertEquals("Privacy Policy", privacy.getTitle().toString());
        // The web view must have loaded the policy PDF.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webview))
                .getLastLoadedUrl().endsWith("privacy_security_policy.pdf"));
    }
}
