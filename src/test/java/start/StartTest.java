/*
 * Drives the splash screen through its start-up paths against the backend served by BackendTest,
 * and checks where each path ends. Every test builds a fresh SplashActivity with startSplash and
 * reads the screen it starts next through nextStarted. Stored drug rows are read straight from
 * AppDatabase, and their grouping from UserSession. Some tests first change backend rows (app
 * versions, drug indexes), the build tags or the secure preferences file, then assert on the
 * dialog shown, the requests received and whether any screen was started. Starts within one test
 * share database, preferences and backend, so a later start sees what an earlier one stored.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.cache.db.AppDatabase;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.onboarding.OnBoardingActivity;
import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.prefs.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import support.BackendTest;

public class StartTest extends BackendTest {

    /**
     * setup() runs create, start and resume, so the splash's start-up work is already under way
     * when the activity is returned.
     */
    private Activity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Returns an empty list both when no dialog was ever shown and when the latest one is no
     * longer showing, so waitFor can poll it until text appears.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : visibleTexts(dialog.getWindow().getDecorView());
    }

    /**
     * Ordering by tradeName makes the result comparable with a fixed expected list whatever the
     * insert order; try-with-resources closes the cursor even if a read throws.
     */
    private static List<String> storedTradeNames() {
        List<String> names = new ArrayList<>();
        try (Cursor c = AppDatabase.getInstance().query("SELECT tradeName FROM DrugEntity ORDER BY tradeName", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    @Test
    public void firstRunStoresTheDrugIndexAndReachesTheLoginScreenThroughOnboarding() {
        // With empty preferences and database this is a first run: the start fetches and stores
        // the drug index before moving on.
        Intent next = nextStarted(startSplash());

        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("Augmentin", "Brufen", "Panadol"), storedTradeNames());
        // itemsByKey groups the stored drugs by shape; the expected 2 is how many of the three
        // fetched drugs have the shape "Tablet".
        assertEquals(2, UserSession.instance.itemsByKey.get("Tablet").size());
        Activity onboarding = launch(next);
        // Skipping onboarding starts the login screen, which is launched to check that its login
        // button is on screen.
        onboarding.findViewById(com.zenvenor.se7etak_for_doctors.R.id.textView_skip).performClick();
        Activity login = launch(nextStarted(onboarding));
        assertTrue(login.findViewById(com.zenvenor.se7etak_for_doctors.R.id.btn_login).isShown());

        // The second start in the same test sees the flag stored by the first run, so it goes to
        // login instead of onboarding.
        Intent secondRun = nextStarted(startSplash());
        assertEquals("onboarding is seen once", LoginActivity.class.getName(), secondRun.getComponent().getClassName());
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialogAndStops() {
        // Raising the Version of the AppVersions row with Identifier 3 makes the server report a
        // newer app version than the installed one.
        backend.find("AppVersions", "Identifier", 3).addProperty("Version", "1.0.4");

        Activity splash = startSplash();
        waitFor(() -> !dialogTexts().isEmpty());

        assertTrue(dialogTexts().contains(splash.getString(
                com.zenvenor.se7etak_for_doctors.R.string.there_is_a_newer_version_in_the_store_please_update_to_the_latest_version)));
        // The version check stops the flow: no next screen is started and the drug index is never
        // requested.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(backend.received("GET", "DrugIndexes").isEmpty());
    }

    @Test
    public void aRootedDeviceShowsTheRootedDialogAndGoesNoFurther() {
        // Adding "test-keys" to the build tags makes the splash treat the device as rooted, as the
        // dialog checked below shows.
        ShadowBuild.setTags("release-keys,test-keys");

        Activity splash = startSplash();
        waitFor(() -> !dialogTexts().isEmpty());

        assertTrue(dialogTexts().contains(splash.getString(com.zenvenor.se7etak_for_doctors.R.string.your_device_is_rooted)));
        // No request at all reached the backend, so the rooted check runs before even the version
        // check.
        assertTrue(backend.requests.isEmpty());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theDrugIndexIsFetchedAgainOnlyWhenItsVersionChanges() {
        nextStarted(startSplash());
        // The first start fetches the index exactly once; the second start, with unchanged
        // versions, reuses the stored rows.
        assertEquals(1, backend.received("GET", "DrugIndexes").size());

        nextStarted(startSplash());
        assertEquals("same versions: no new fetch", 1, backend.received("GET", "DrugIndexes").size());

        // Bumping the Version of the AppVersions row with Identifier 8 and adding a fourth drug
        // makes the third start fetch again and store "Zyrtec".
        backend.find("AppVersions", "Identifier", 8).addProperty("Version", "8");
        JsonObject added = new JsonObject();
        added.addProperty("StaticId", 4);
        added.addProperty("TradeName", "Zyrtec");
        added.addProperty("GenericName", "Cetirizine");
        added.addProperty("Shape", "Tablet");
        backend.table("DrugIndexes").add(added);
        nextStarted(startSplash());
        assertEquals(2, backend.received("GET", "DrugIndexes").size());
        assertTrue(storedTradeNames().contains("Zyrtec"));
    }

    @Test
    public void aDrugIndexLeftUnfetchedWhenTheAppClosesIsFetchedAtTheNextStart() {
        nextStarted(startSplash());
        backend.find("AppVersions", "Identifier", 8).addProperty("Version", "8");

        // A TestScheduler holds all io work until triggerActions, so the test decides how far the
        // start gets before the screen is closed.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ActivityController<SplashActivity> closing = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs only the io work queued so far and then its main-thread results; the count of 1
        // below shows the new index fetch was still unsent when the screen was destroyed.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        closing.pause().stop().destroy();
        // reset restores the normal io scheduler, so the next start runs its work without manual
        // triggering.
        RxJavaPlugins.reset();
        assertEquals(1, backend.received("GET", "DrugIndexes").size());

        // The next start still sees the changed version against the old stored one and fetches the
        // index a second time.
        nextStarted(startSplash());
        assertEquals(2, backend.received("GET", "DrugIndexes").size());
    }

    @Test
    public void anUnreadableSecureFileIsMadeAfreshAndTheStartGoesOn() {
        // Puts a value that is not a valid key set under the encrypted preferences key set entry
        // of app.secure.pref, so the file cannot be opened; the start must make it afresh and
        // still reach onboarding as on a first run.
        RuntimeEnvironment.getApplication().getSharedPreferences("app.secure.pref", Context.MODE_PRIVATE).edit()
                .putString("__androidx_security_crypto_encrypted_prefs_key_keyset__", "0badc0de").commit();

        Intent next = nextStarted(startSplash());

        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
