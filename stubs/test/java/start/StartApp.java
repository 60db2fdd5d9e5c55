package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import support.BackendTest;

/**
 * The start: runs the backend replacement and the app's launcher activity under Robolectric,
 * follows the activities it opens to the screen it lands on, prints that screen's title and
 * visible texts, and writes a PNG of it to target/start-screen.png.
 * Run with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            Activity current = screen;
            try {
                waitFor(() -> org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null
                        || ShadowDialog.getLatestDialog() != null);
            } catch (AssertionError stayed) {
                break;
            }
            Intent next = org.robolectric.Shadows.shadowOf(current).getNextStartedActivity();
            if (next == null) break;
            screen = launch(next);
        }
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("=== Screen: " + screen.getClass().getSimpleName());
        System.out.println("Title: " + screen.getTitle());
        for (String text : visibleTexts(root)) System.out.println("  " + text);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("Dialog:");
            for (String text : visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }
}
