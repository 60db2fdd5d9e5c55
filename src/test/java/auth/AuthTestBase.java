/*
 * Gives the auth tests one set of steps for driving Robolectric screens: typing, clicking, spinner
 * choices, date picking, result-returning pickers and laid-out lists, plus reads of toasts,
 * strings, navigation pages and the test backend's tables and requests. Most actions end by idling
 * the main looper, so work the screen posted runs before the test asserts. Waits on spinners and
 * requests go through waitFor. logIn, doctor and lastBody use the backend field; the other helpers
 * are static and need only an activity.
 */
package auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import backend.AuthEndpoints;
import backend.Backend;
import support.BackendTest;

/** Shared steps of the sign-in and registration tests: screens, fields, answers and the backend's rows. */
abstract class AuthTestBase extends BackendTest {

    /**
     * Sets the text without idling the looper; watchers on the field run during setText, but
     * posted work waits for the next click or idle.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs whatever the click posted, such as navigation or a dialog, before the caller looks
        // at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    static void select(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        // The selection may apply later, so wait for the position; the extra 100 ms lets the
        // spinner's selection callback reach the screen.
        waitFor(() -> spinner.getSelectedItemPosition() == position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the birth date's picker and confirms a date in it. */
    static void pickDate(Activity screen, int year, int month, int day) {
        click(screen, R.id.et_date_of_birth);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Month is zero-based as in DatePickerDialog: 1985, 4, 20 gives 20 May 1985, which
        // RegistrationTest reads back as 1985-05-20.
        dialog.updateDate(year, month, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a spinner holds its list and the screen has taken its first selection. */
    static void loaded(Activity screen, int spinnerId, int count) {
        // The count can be reached before the first selection is delivered; 100 ms of looper time
        // covers that gap.
        waitFor(() -> ((Spinner) screen.findViewById(spinnerId)).getCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the login screen, sends the credentials and waits for the screen's answer to be sent. */
    LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        // The backend keeps earlier requests, so the wait compares against the count taken before
        // the click and passes only on a new login request.
        int sent = backend.received("POST", "GetDoctorByUsername").size();
        click(login, R.id.btn_login);
        waitFor(() -> backend.received("POST", "GetDoctorByUsername").size() > sent);
        return login;
    }

    /** The registration host opened at a page, as login and the drawer open it. */
    static RegisterHostActivity host(String page, UserModel user, Boolean fromRegister) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterHostActivity.class).putExtra("page", page);
        if (user != null) {
            // Login passes the payload and the user model together; with no user both extras are
            // absent, as for a fresh registration.
            intent.putExtra("register_payload", RegisterPayloads.getPayload(user)).putExtra("user_model", user);
        }
        if (fromRegister != null) intent.putExtra("from_register", fromRegister.booleanValue());
        return (RegisterHostActivity) launch(intent);
    }

    static int currentPage(FragmentActivity host) {
        // Id of the current navigation destination, compared with page ids such as
        // register_third_page_fragment.
        return Navigation.findNavController(host, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The registration page that the host shows. */
    static androidx.fragment.app.Fragment page(FragmentActivity host) {
        // The nav host fragment keeps the shown page as its child manager's primary navigation
        // fragment.
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A doctor of the backend as the server answers it at log in. */
    UserModel doctor(int id) {
        // Passes the row through AuthEndpoints.view so the model holds the fields a login answer
        // would carry.
        return new Gson().fromJson(AuthEndpoints.view(backend, backend.find("Doctors", "doctorId", id)), UserModel.class);
    }

    JsonObject lastBody(String method, String path) {
        List<Backend.Request> sent = backend.received(method, path);
        // Throws when no matching request was received, since the index becomes -1.
        return sent.get(sent.size() - 1).object();
    }

    /** Runs a screen that the host started for a result and hands its answer back to the host. */
    static Activity startedForResult(Activity host) {
        // peek leaves the request queued; returnResult takes it off later.
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(host).peekNextStartedActivityForResult();
        return launch(request.intent);
    }

    static void returnResult(Activity host, Activity picker) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The start is also recorded as a plain started activity; taking it here keeps it from
        // being read as the host's next navigation.
        shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a phone-sized screen. */
    static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Without a measure and layout pass the list binds no rows, and
        // findViewHolderForAdapterPosition would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A photo file of the given size, as a camera or a scanner leaves it in the gallery. */
    static File photo(int width, int height) throws IOException {
        File file = Files.createTempFile("photo", ".png").toFile();
        // An all-black image; only its size varies between tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
