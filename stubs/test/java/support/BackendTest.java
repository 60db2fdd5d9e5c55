package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;
import com.zenvenor.se7etak_for_doctors.cache.db.AppDatabase;

import app.data.prefs.PreferenceStore;
import app.data.prefs.UserSession;
import app.network.ApiClient;
import io.reactivex.plugins.RxJavaPlugins;
import backend.Backend;
import device.AndroidKeyStoreStandIn;

/**
 * Base of the Robolectric tests: the device's key store stand-in, the backend replacement seeded
 * afresh for each test, and the app's API setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Backend backend;

    @Before
    public void startBackend() {
        AndroidKeyStoreStandIn.install();
        backend = Backend.get();
        backend.reset();
        System.setProperty("app.api.baseUrl", backend.url());
        // Robolectric keeps static fields across the tests of one sandbox while it gives each test a
        // new Application and fresh storage: drop the app's per-process caches.
        PreferenceStore.instance = null;
        UserSession.currentUser = null;
        UserSession.instance.itemsByKey.clear();
        AppDatabase.instance = null;
        ApiClient.retrofitClient = null;
        // A device creates the manifest's content providers when the app starts; Robolectric only
        // on first use, and Picasso.get() needs its provider's context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zenvenor.se7etak_for_doctors.com.squareup.picasso");
    }

    /** A test may have replaced RxJava's schedulers; the next one starts with the real ones. */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** The network drops: the app's API setting points at a local port where nothing answers. */
    public static void dropNetwork() {
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:1/");
        ApiClient.retrofitClient = null;
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds: background work answers
     * on the main looper. Fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("the condition did not hold within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, through its whole life cycle up to resumed. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible text views below a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) texts.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
