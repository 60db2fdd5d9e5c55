/*
 * Prepares the shared state that the video and chat tests start from. It signs a doctor into
 * UserSession, puts an appointment row into the backend's Appointments table and returns the app's
 * model of that row, and it grants the call permissions on the Robolectric application.
 */
package video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.robolectric.RuntimeEnvironment;

import app.data.prefs.UserSession;
import app.model.Appointment;
import backend.Backend;

/** Shared setup of the video and chat tests: doctor 1 signed in, and a started appointment with patient 77. */
final class VideoTestSupport {
    /**
     * Used as the row's AppointmentId, so tests can find the appointment in the table by this
     * number.
     */
    static final int APPOINTMENT = 8801;

    private VideoTestSupport() {
    }

    static void signIn() {
        UserSession.instance.saveUser(new Gson().fromJson("{\"doctorId\":1,\"pageNumber\":6,\"userName\":\"sara.adel\","
                + "\"profileLink\":\"https://clinic.test/sara.adel\",\"consultancyDaysWithin\":4,\"token\":\"token-1\"}", UserModel.class));
    }

    /** Puts the appointment in the backend's table and hands it back as the app's model. */
    static Appointment appointment(Backend backend, Integer diagnoseId) {
        JsonObject row = JsonParser.parseString("{\"AppointmentId\":" + APPOINTMENT + ",\"PatientId\":77,\"DoctorId\":1,"
                + "\"RequestStatus\":\"Started\",\"AppointmentTypeId\":1}").getAsJsonObject();
        // Only a non-null id adds PatientDiagnoseId, so passing null leaves the key out of the row
        // entirely.
        if (diagnoseId != null) row.addProperty("PatientDiagnoseId", diagnoseId);
        // The row goes into the table before it is converted. The returned Appointment is a
        // separate object built by Gson, so later edits to the table row do not show in it.
        backend.table("Appointments").add(row);
        return new Gson().fromJson(row, Appointment.class);
    }

    static void grantCallPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting these through the shadow lets permission checks pass without any prompt. Tests
        // that need a denial must skip this call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
