/*
 * Drives the sign-in screens under Robolectric against the inherited backend object. Each test
 * builds or launches an activity, types into its fields and clicks. It then checks the toast, the
 * next started intent, the saved session, and the requests and rows the backend recorded. Where
 * the app answers asynchronously, the tests poll with waitFor instead of asserting at once. The
 * reset test chains forget, activation, change and login screens by feeding each started intent
 * into launch, so those steps only work in that order.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.authentication.activation.ActivationActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.forget_password.ForgetPasswordActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.data.prefs.PreferenceStore;
import app.data.prefs.UserSession;

/** Log in, the forgotten password, the activation code and the password change. */
public class SignInTest extends AuthTestBase {

    @Test
    public void knownDoctorLogsInSendsItsDeviceTokenAndOpensTheMainScreen() {
        // Doctor 1 signs in with the seeded password, so the session must end up holding doctor id
        // 1.
        LoginActivity login = logIn("sara@clinic.test", "Secret123");
        Intent next = nextStarted(login);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen must carry FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to the login
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(1, UserSession.instance.getCurrentUser().getDoctorId().intValue());
        String token = UserSession.instance.getNotificationToken();
        // The session's notification token is checked twice: once in the PUT body under
        // DeviceTokenId, and once in the stored row under deviceTokenId. The two keys differ in
        // case, and the login path must both send the token and have it persisted.
        assertEquals(token, lastBody("PUT", "PutDoctorToken/1").get("DeviceTokenId").getAsString());
        assertEquals(token, backend.find("Doctors", "doctorId", 1).get("deviceTokenId").getAsString());
        // Signing in also sets the KEY_SeenOnBording flag in the secure preferences.
        assertTrue(PreferenceStore.securePrefs.getBoolean("KEY_SeenOnBording", false));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsTheScreen() {
        LoginActivity login = logIn("sara@clinic.test", "Wrong999");
        // This text comes from the server's reply, not a resource string, so it is polled for
        // until it arrives. After it, no user is saved and no screen is started.
        waitFor(() -> "Invalid email or password".equals(toast()));

        assertNull(UserSession.instance.getCurrentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginChecksTheEmailThenThePasswordBeforeSending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The address without a dotted domain is refused while the password is still valid. With
        // the address corrected, the five-character 12345 is refused. Neither attempt may reach
        // the backend's login POST.
        type(login, R.id.et_email, "sara@clinic");
        type(login, R.id.et_password, "Secret123");
        click(login, R.id.btn_login);
        assertEquals(string(R.string.enter_valid_email), toast());
        type(login, R.id.et_email, "sara@clinic.test");
        type(login, R.id.et_password, "12345");
        click(login, R.id.btn_login);
        assertEquals(string(R.string.enter_valid_password), toast());
        assertTrue(backend.received("POST", "GetDoctorByUsername").isEmpty());

        // Both links start their screens without any request, and the register link passes the
        // extra page set to one.
        click(login, R.id.tv_forget_password);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.ll_register);
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterHostActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("one", register.getStringExtra("page"));
    }

    @Test
    public void forgottenPasswordIsResetThroughTheActivationCode() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_email, "not an email");
        click(forget, R.id.btn_confirm);
        assertEquals(string(R.string.enter_valid_email), toast());
        type(forget, R.id.et_email, "sara@clinic.test");
        click(forget, R.id.btn_confirm);
        Intent activationIntent = nextStarted(forget);
        // The real code is read straight from the Doctors row the reset request wrote, so the test
        // never has to guess it.
        String code = backend.find("Doctors", "doctorId", 1).get("ResetCode").getAsString();

        ActivationActivity activation = (ActivationActivity) launch(activationIntent);
        // Five idle seconds advance the countdown from three minutes to about 02:55. The pattern
        // accepts 02:54 to 02:56 to allow a second of slack either way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(text(activation, R.id.tv_timer).matches("02:5[4-6]"));
        assertFalse(shown(activation, R.id.btn_resend_code));
        // The wrong code is 0000, or 1111 when 0000 happens to be the real code, so it always
        // differs from the real one.
        type(activation, R.id.et_code, "0000".equals(code) ? "1111" : "0000");
        click(activation, R.id.btn_submit);
        assertEquals(string(R.string.invalid_code), toast());
        // Three more minutes run the timer out, so the resend button replaces the timer row.
        // Resending brings the timer back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(shown(activation, R.id.btn_resend_code));
        assertFalse(shown(activation, R.id.ll_timer));
        click(activation, R.id.btn_resend_code);
        assertTrue(shown(activation, R.id.ll_timer));

        type(activation, R.id.et_code, code);
        click(activation, R.id.btn_submit);
        // A correct code finishes the activation screen and starts the change screen with mode
        // true and the doctor's id 1.
        Intent change = shadowOf(activation).getNextStartedActivity();
        assertTrue(activation.isFinishing());
        assertTrue(change.getBooleanExtra("mode", false));
        assertEquals(1, change.getIntExtra("id", -1));

        ChangePasswordActivity reset = (ChangePasswordActivity) launch(change);
        // Mode true is the reset path, where the old-password row stays hidden and only the new
        // pair is asked for.
        assertFalse(shown(reset, R.id.ll_old_password));
        type(reset, R.id.et_new_password, "NewPass1");
        type(reset, R.id.et_confirm_password, "NewPass1");
        click(reset, R.id.btn_submit);
        waitFor(reset::isFinishing);
        assertEquals(string(R.string.password_updated), toast());
        assertEquals(1, lastBody("PUT", "api/Doctors/1").get("DoctorId").getAsInt());

        // The old password is now refused and the new one signs in, which shows the PUT reached
        // the stored row.
        logIn("sara@clinic.test", "Secret123");
        waitFor(() -> "Invalid email or password".equals(toast()));
        nextStarted(logIn("sara@clinic.test", "NewPass1"));
        assertEquals("sara@clinic.test", UserSession.instance.getCurrentUser().getEmail());
    }

    @Test
    public void changeFromTheDrawerShowsTheOldPasswordRowAndChecksTheNewPair() {
        // Mode false with a saved doctor is the signed-in change path, which shows the
        // old-password row.
        UserSession.instance.saveUser(doctor(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("mode", false).putExtra("id", 1);
        ChangePasswordActivity change = (ChangePasswordActivity) launch(intent);
        assertTrue(shown(change, R.id.ll_old_password));

        // Short, five letters, fails the password rule even though both fields match. NewPass1
        // against NewPass2 then fails the match. Neither attempt sends a PUT.
        type(change, R.id.et_new_password, "Short");
        type(change, R.id.et_confirm_password, "Short");
        click(change, R.id.btn_submit);
        assertEquals(string(R.string.enter_valid_password), toast());
        type(change, R.id.et_new_password, "NewPass1");
        type(change, R.id.et_confirm_password, "NewPass2");
        click(change, R.id.btn_submit);
        assertEquals(string(R.string.confirm_password_not_match), toast());
        assertTrue(backend.received("PUT", "api/Doctors/1").isEmpty());

        type(change, R.id.et_confirm_password, "NewPass1");
        click(change, R.id.btn_submit);
        waitFor(change::isFinishing);
        // The stored row ends up holding exactly the new password that was typed.
        assertEquals("NewPass1", backend.find("Doctors", "doctorId", 1).get("Password").getAsString());
    }
}
