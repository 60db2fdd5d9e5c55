/*
 * Helpers shared by the profile tests on top of BackendTest. login puts a doctor from the backend
 * into UserSession, and open starts a screen. The rest read texts, visibility, toasts and request
 * bodies, or drive lists and date dialogs as a user would.
 */
package profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.data.prefs.UserSession;
import support.BackendTest;

/** Shared steps of the profile area's tests: a signed-in doctor, screens, texts, lists and pickers. */
abstract class ProfileTestBase extends BackendTest {

    /** Saves the backend's doctor row, with the platform's commission, as the session's user, as login does. */
    UserModel login(int doctorId) {
        // The row is copied so that merging the commission fields leaves the stored doctor row
        // unchanged.
        JsonObject row = backend.find("Doctors", "doctorId", doctorId).deepCopy();
        // Fields from the first Commission row are added on top, so a key present in both takes
        // the commission value.
        backend.table("Commission").get(0).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        UserModel user = new Gson().fromJson(row, UserModel.class);
        UserSession.instance.saveUser(user);
        return user;
    }

    static <A extends Activity> A open(Class<A> screen) {
        // The intent targets the screen class on the application context, and cast keeps the
        // returned activity typed.
        return screen.cast(launch(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    static List<String> texts(Activity screen) {
        return visibleTexts(screen.getWindow().getDecorView());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays a list out on a phone-sized screen and returns its rows. */
    static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // RecyclerView creates rows only during layout, so measuring at 1080 by 1920 and laying
        // out is what lets getChildCount and getChildAt see rows. Only the rows that fit that
        // height exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Picks a date in the date dialog that a tap opened and confirms it. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm listener posts to the main looper, so the field already shows
        // the date when this returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The JSON body of the last request of a method to a path. */
    JsonObject lastBody(String method, String path) {
        List<backend.Backend.Request> sent = backend.received(method, path);
        // Throws when no such request was received, because index -1 is out of range.
        return sent.get(sent.size() - 1).object();
    }
}
