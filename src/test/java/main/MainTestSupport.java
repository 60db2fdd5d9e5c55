/*
 * Gives the main-area tests their shared steps on top of BackendTest. login turns a stored doctor
 * row into the session user, and grantCallPermissions grants the call permissions to the
 * application. row and dialogWith poll through waitFor until a list row or a shown dialog with the
 * wanted text exists. Both finders keep their result in a one-element array because a lambda can
 * only capture effectively final locals.
 */
package main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.prefs.UserSession;
import support.BackendTest;

/** Shared steps of the main area's tests: a logged-in doctor, the call permissions, rows and dialogs. */
public abstract class MainTestSupport extends BackendTest {

    /** Saves the backend's doctor row as the session's user, as login does. */
    protected UserModel login(int doctorId) {
        // Gson maps the backend's JSON row onto UserModel, so the session user holds the same
        // fields the backend serves.
        UserModel user = new Gson().fromJson(backend.find("Doctors", "doctorId", doctorId), UserModel.class);
        UserSession.instance.saveUser(user);
        return user;
    }

    protected static void grantCallPermissions() {
        // All three are granted together. A start test that skips this call reaches the permission
        // request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The list row that shows the patient, once the list has it. */
    protected static View row(RecyclerView list, String patient) {
        View[] found = new View[1];
        waitFor(() -> {
            // The list is measured and laid out on a 1080 by 1920 frame on every pass. Without a
            // layout pass, the RecyclerView has no child views to search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.TV_patient_name);
                // Rows without a TV_patient_name view are skipped. If several rows show the same
                // name, the last one wins.
                if (name != null && patient.equals(name.getText().toString())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The dialog showing now whose texts include the given one. */
    protected static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs stay in getShownDialogs, so isShowing filters them out. The
                // text must equal one visible text exactly, not just contain it.
                if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
