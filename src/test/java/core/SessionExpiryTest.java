/*
 * Checks the path from a refused stored token to a fresh start. A saved user with a stale token
 * makes the splash screen's request fail, and the session is wiped. An alert then explains why,
 * and closing it relaunches the splash as a new task.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.data.prefs.UserSession;
import support.BackendTest;

/** A stored session whose token the server no longer accepts: the app ends it and starts over. */
public class SessionExpiryTest extends BackendTest {

    @Test
    public void rejectedTokenClearsTheSessionAndRestartsAtTheSplash() {
        // The user is built from JSON so only the fields the splash reads are set, with a token
        // the server no longer accepts.
        UserModel user = new Gson().fromJson("{\"doctorId\":1,\"pageNumber\":6,\"userName\":\"sara.adel\","
                + "\"profileLink\":\"https://clinic.test/sara.adel\",\"token\":\"expired\"}", UserModel.class);
        UserSession.instance.saveUser(user);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog appears only after the failed request returns, so the test polls until it is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();

        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains("Your session has ended, you need to login again"));
        // The session is already cleared while the alert is still up, before the user closes it.
        assertNull(UserSession.instance.getCurrentUser());
        alert.findViewById(R.id.bt_close).performClick();
        Intent restart = nextStarted(splash);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Only the two flags are masked and compared, so any other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
