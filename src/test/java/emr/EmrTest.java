/*
 * Base for the record screen tests. Before each test it saves doctor 1 as the signed-in user. It
 * also offers helpers that build appointments and appointment rows from JSON, launch a screen with
 * one extra, and read a screen's visible texts. Tests pair start with waitForText, which waits for
 * both the backend request and the rendered text.
 */
package emr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.junit.Before;

import java.io.Serializable;
import java.util.List;

import app.data.prefs.UserSession;
import app.model.Appointment;
import support.BackendTest;

/** Shared setup of the record's tests: a signed-in doctor and screens started with their extras. */
abstract class EmrTest extends BackendTest {

    @Before
    public void signIn() {
        // Runs before every test, so screens that read the current user find doctor 1 with a
        // token.
        UserSession.instance.saveUser(new Gson().fromJson(
                "{\"doctorId\":1,\"pageNumber\":6,\"userName\":\"sara.adel\",\"token\":\"token-1\"}", UserModel.class));
    }

    static Appointment appointment(int appointmentId, int patientId, boolean emrAvailable) {
        // The appointment is built through Gson, so the keys, including IsEmravailable, map to
        // fields the same way a parsed response would.
        return new Gson().fromJson("{\"AppointmentId\":" + appointmentId + ",\"PatientId\":" + patientId
                + ",\"IsEmravailable\":" + emrAvailable + "}", Appointment.class);
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Class<A> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extra's type follows the value so the screen's getter finds it. An Integer is put as
        // an int for getIntExtra, and a String as a string. Anything else goes in as Serializable,
        // and a null value adds no extra at all.
        if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
        else if (value instanceof String) intent.putExtra(key, (String) value);
        else if (value != null) intent.putExtra(key, (Serializable) value);
        return (A) launch(intent);
    }

    /** Waits until the screen answered a GET of the path and shows the text. */
    void waitForText(Activity screen, String path, String text) {
        // Both conditions must hold: the request alone does not prove the answer is drawn, and the
        // text alone could come from the layout itself.
        waitFor(() -> !backend.received("GET", path).isEmpty() && texts(screen).contains(text));
    }

    static List<String> texts(Activity screen) {
        // Texts are read from the content view, so only the screen's own views count and not the
        // window decor.
        return visibleTexts(screen.findViewById(android.R.id.content));
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Adds a finished or pending appointment of doctor 1 to the shared appointments table. */
    JsonObject addAppointment(int id, int patientId, String status, String diagnosis, String other) {
        // Every row belongs to doctor 1 with a fixed end time. Gson's toJson writes a null
        // diagnosis or medication as JSON null rather than the string null.
        JsonObject row = new Gson().fromJson("{\"AppointmentId\":" + id + ",\"PatientId\":" + patientId
                + ",\"DoctorId\":1,\"RequestStatus\":\"" + status + "\",\"AppointmentEndTime\":\"2024-05-01T10:30:00\","
                + "\"Diagnous\":" + new Gson().toJson(diagnosis) + ",\"OtherMedication\":" + new Gson().toJson(other) + ","
                + "\"Doctor\":{\"DoctorId\":1,\"ArFullName\":\"سارة عادل\",\"FullName\":\"Sara Adel\",\"ArTitle\":\"استشاري\","
                + "\"Specialty\":{\"ArSpecialtyName\":\"باطنة\"}}}", JsonObject.class);
        backend.table("Appointments").add(row);
        // The returned object is the one added to the table, so a test can still change the stored
        // row.
        return row;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
