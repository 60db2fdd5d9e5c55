/*
 * Walks the splash screen's first-start path through the three-page tutorial to login, and checks
 * that a later start goes straight to login. A second test saves a session whose token the server
 * refuses and follows the page-three alert back to a splash start on a cleared task.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.onboarding.OnBoardingActivity;
import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.base.BaseFragment;
import app.data.prefs.UserSession;

/** The tutorial before the first log in, and the end of a session that the server refuses. */
public class OnboardingAndSessionTest extends AuthTestBase {

    @Test
    public void firstStartShowsTheTutorialWhoseLastPageLeadsToLogin() {
        Intent first = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(OnBoardingActivity.class.getName(), first.getComponent().getClassName());

        OnBoardingActivity tutorial = (OnBoardingActivity) launch(first);
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // The start button stays disabled until the last page, index 2, is shown.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(visibleTexts(pager).contains(string(R.string.tutorial_header1)));
        assertFalse(tutorial.findViewById(R.id.button_start).isEnabled());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tutorial.findViewById(R.id.button_start).isEnabled());
        click(tutorial, R.id.button_start);
        assertEquals(LoginActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        // Skip also leads to login.
        click(tutorial, R.id.textView_skip);
        Intent login = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // After login has been opened once, a new splash start goes to login instead of the
        // tutorial.
        launch(login);
        Intent second = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void refusedTokenOnARegistrationPageEndsTheSession() {
        UserModel user = doctor(3);
        // A token the server refuses, so page three's first request ends the session.
        user.token = "expired";
        UserSession.instance.saveUser(user);
        // Opened at page three, as login opens it for a doctor stopped at page 3.
        RegisterHostActivity host = host("three", user, null);
        // the page's own alert: a late answer to an earlier test's screen may show another dialog
        Dialog alert = ((BaseFragment) page(host)).alertHelper;
        waitFor(alert::isShowing);

        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains("Your session has ended, you need to login again"));
        // The session is cleared before the user closes the alert.
        assertNull(UserSession.instance.getCurrentUser());
        alert.findViewById(R.id.bt_close).performClick();
        Intent restart = nextStarted(host);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK removes the registration screens, so back cannot return to them.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
