/*
 * Logs in as freshly added doctors whose stored page number and account type vary, then checks
 * which screen login starts and what it passes on.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;

import org.junit.Test;

/** Where log in leads: the page a registration stopped at, or the emergency screens for account type 2. */
public class LoginRoutingTest extends AuthTestBase {

    private Intent logInAs(int page, String userName, int accountType) {
        // Each login gets its own row copied from doctor 1 with a new id, email and token, so
        // earlier rows and sessions do not answer.
        JsonObject row = backend.find("Doctors", "doctorId", 1).deepCopy();
        int id = backend.nextId("Doctors", "doctorId");
        row.addProperty("doctorId", id);
        row.addProperty("email", "doctor" + id + "@clinic.test");
        row.addProperty("token", "token-" + id);
        row.addProperty("pageNumber", page);
        row.addProperty("AccountType", accountType);
        // A null userName removes the field, covering a row that reached page six without a
        // profile link name.
        if (userName == null) row.remove("userName");
        backend.table("Doctors").add(row);
        return nextStarted(logIn("doctor" + id + "@clinic.test", "Secret123"));
    }

    private static void assertResumes(String page, boolean withPayload, Intent intent) {
        assertEquals(RegisterHostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getStringExtra("page"));
        RegisterPayloads payload = (RegisterPayloads) intent.getSerializableExtra("register_payload");
        // Page one resumes without a payload; later pages carry one built from the typed password
        // and the logged-in doctor's id.
        assertEquals(withPayload, payload != null);
        if (withPayload) {
            assertEquals("Secret123", payload.getPassword());
            assertEquals(((UserModel) intent.getSerializableExtra("user_model")).getDoctorId().intValue(), payload.getDoctorId());
        }
    }

    @Test
    public void unfinishedRegistrationsResumeAtTheirPage() {
        assertResumes("one", false, logInAs(1, "x", 1));
        assertResumes("two", true, logInAs(2, "x", 1));
        assertResumes("three", true, logInAs(3, "x", 1));
        assertResumes("doctor_link", true, logInAs(4, "x", 1));
        assertResumes("doctor_link", true, logInAs(5, "x", 1));
        // Pages four to six all resume at the profile link page, page six because userName is
        // missing; none of these logins sends a device token.
        assertResumes("doctor_link", true, logInAs(6, null, 1));
        assertEquals(0, backend.received("PUT", "PutDoctorToken").size());
    }

    @Test
    public void completeEmergencyAccountOpensTheEmergencyScreens() {
        Intent next = logInAs(6, "er.doctor", 2);

        assertEquals(EmergencyHostActivity.class.getName(), next.getComponent().getClassName());
        // Looks the device token up under the email for id 4, the id the added row is expected to
        // get.
        assertNotNull(backend.find("Doctors", "email", "doctor4@clinic.test").get("deviceTokenId"));
        assertNull(next.getStringExtra("page"));
    }
}
