/*
 * Covers the doctor's profile screen after a signed-in load: read-only display, edit mode entered
 * from the menu, saving and the checks that refuse a save. A save with a newly picked photo first
 * uploads the image, then PUTs the doctor record with the returned path. Afterwards the session
 * user, the form and the consultation fee list are refreshed from the result. Spoken languages go
 * to a separate picker activity and come back as an activity result, which the form shows and
 * later sends. The patient price tests change the session user's rates directly and call the
 * screen's calculation.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.language.LanguageActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.data.prefs.UserSession;
import app.response.LanguageSelection;
import device.GalleryStandIn;

/** The doctor's profile: loading, editing with a new photo and languages, the checks and the patient price. */
public class ProfileTest extends ProfileTestBase {

    /**
     * Loading is asynchronous and spread over several requests. So the screen is returned only
     * once the fees, languages, doctor record and doctor title are all in; reading any of them
     * earlier could see empty values.
     */
    private ProfileActivity openLoaded() {
        login(1);
        ProfileActivity screen = open(ProfileActivity.class);
        waitFor(() -> screen.examinationFees != null && screen.languageSelection.getData().size() > 0
                && !backend.received("GET", "GetDoctorById/1").isEmpty() && screen.doctorTitle != null);
        return screen;
    }

    /**
     * Writes a 300 by 200 single-colour JPEG at quality 90 to a temp file, giving the photo pick a
     * real image to read.
     */
    private static File photo() throws Exception {
        File file = File.createTempFile("gallery", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theProfileIsEditedWithANewPhotoAndSaved() throws Exception {
        ProfileActivity screen = openLoaded();
        assertEquals("Dr. Sara Adel", text(screen, R.id.et_name));
        assertEquals("sara@clinic.test", text(screen, R.id.et_email));
        // The profile opens read-only: fields are disabled and the update button stays hidden
        // until edit is chosen from the menu.
        assertFalse(screen.findViewById(R.id.et_name).isEnabled());
        assertFalse(shown(screen, R.id.btn_update));

        shadowOf(screen).clickMenuItem(R.id.item_edit);
        assertTrue(screen.findViewById(R.id.et_name).isEnabled());
        ((EditText) screen.findViewById(R.id.et_name)).setText("Dr. Sara A. Adel");
        // GalleryStandIn receives the file before the photo tap, so the pick ends with
        // medicalPhotoFile set.
        GalleryStandIn.put(photo());
        screen.findViewById(R.id.iv_user_photo).performClick();
        waitFor(() -> screen.medicalPhotoFile != null);
        screen.findViewById(R.id.btn_update).performClick();

        // The save counts as done when the PUT is sent and the session user carries the new name.
        waitFor(() -> !backend.received("PUT", "PutSignUpDoctor/1").isEmpty()
                && "Dr. Sara A. Adel".equals(UserSession.instance.getCurrentUser().getFullName()));
        // The photo is uploaded exactly once. The path that comes back is what the PUT sends as
        // ImagePath and what the session user keeps.
        assertEquals(1, backend.received("POST", "api/Doctors/UploadImage").size());
        JsonObject sent = lastBody("PUT", "PutSignUpDoctor/1");
        assertEquals("Dr. Sara A. Adel", sent.get("FullName").getAsString());
        String image = sent.get("ImagePath").getAsString();
        assertTrue(image.contains("/files/"));
        assertEquals(image, UserSession.instance.getCurrentUser().getImagePath());
        assertEquals("Dr. Sara A. Adel", text(screen, R.id.et_name));
        // After a save the form returns to read-only.
        assertFalse(screen.findViewById(R.id.et_name).isEnabled());
        // the refilled form lists each consultation fee once: the five fixed ones and the server's
        assertEquals(5 + screen.examinationFees.getData().size(), screen.consultancyFees.size());
    }

    @Test
    public void aFailedPhotoUploadIsReported() throws Exception {
        ProfileActivity screen = openLoaded();
        shadowOf(screen).clickMenuItem(R.id.item_edit);
        GalleryStandIn.put(photo());
        screen.findViewById(R.id.iv_user_photo).performClick();
        waitFor(() -> screen.medicalPhotoFile != null);
        // The network drops only after the profile has loaded and the photo has been picked, so
        // the failure hits the save path.
        dropNetwork();
        screen.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "Network Error".equals(lastToast()));
    }

    @Test
    public void aProfileWithoutABirthdateOpensWithAnEmptyDate() {
        // Removing the key leaves birthdate absent from the doctor record that the screen loads.
        backend.find("Doctors", "doctorId", 1).remove("birthdate");
        ProfileActivity screen = openLoaded();
        assertEquals("", text(screen, R.id.et_date_of_birth));
        // The rest of the profile still loads normally.
        assertEquals("Dr. Sara Adel", text(screen, R.id.et_name));
    }

    @Test
    public void theLanguagePickersChoiceIsShownAndSent() {
        ProfileActivity screen = openLoaded();
        shadowOf(screen).clickMenuItem(R.id.item_edit);
        screen.findViewById(R.id.et_speaking_language).performClick();
        // In edit mode, tapping the field starts the language picker, with the current selection
        // as its DATA extra.
        Intent picker = nextStarted(screen);
        assertEquals(LanguageActivity.class.getName(), picker.getComponent().getClassName());

        LanguageSelection choice = (LanguageSelection) picker.getSerializableExtra("DATA");
        choice.selectedLanguagesList.clear();
        choice.selectedLanguagesList.addAll(choice.getData().subList(0, 2));
        // The picker's answer comes back in the result extra, as if the picker had returned
        // RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", choice));
        // The field joins English names with a dash, while the PUT joins the matching ids with a
        // comma.
        String names = choice.getData().get(0).getEnName() + "-" + choice.getData().get(1).getEnName();
        assertEquals(names, text(screen, R.id.et_speaking_language));

        screen.findViewById(R.id.btn_update).performClick();
        waitFor(() -> !backend.received("PUT", "PutSignUpDoctor/1").isEmpty());
        JsonObject sent = lastBody("PUT", "PutSignUpDoctor/1");
        assertEquals(choice.getData().get(0).getId() + "," + choice.getData().get(1).getId(),
                sent.get("SpokenLanguageIds").getAsString());
        assertEquals(names, sent.get("SpokenLanguageEn").getAsString());
    }

    @Test
    public void savingNeedsANameAndADescription() {
        ProfileActivity screen = openLoaded();
        shadowOf(screen).clickMenuItem(R.id.item_edit);
        ((EditText) screen.findViewById(R.id.et_name)).setText("");
        screen.findViewById(R.id.btn_update).performClick();
        // The name is checked before the description.
        assertEquals("Enter valid name", lastToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("Dr. Sara Adel");
        ((EditText) screen.findViewById(R.id.et_description)).setText("");
        screen.findViewById(R.id.btn_update).performClick();
        assertEquals("Enter your english description", lastToast());
        assertTrue(backend.received("PUT", "PutSignUpDoctor").isEmpty());
        // A refused save leaves the screen in edit mode with the update button still shown.
        assertTrue(shown(screen, R.id.btn_update));
    }

    @Test
    public void thePatientPriceAddsCommissionAndVatRoundedUpToTheNextTen() {
        ProfileActivity screen = openLoaded();
        // commission 10% + 10, VAT 14% of the commission: fee 200 -> 230 + 4.2 = 234.2 -> 240
        assertEquals("Patient pays LE 240", text(screen, R.id.tv_fees));
        // screen.user is the object the calculation reads, so changing its rates takes effect on
        // the next call.
        UserModel user = screen.user;
        user.setEvaCommissionRatio(10.0);
        user.setEvaCommissionFix(0.0);
        user.setVatcommissionRatio(10.0);
        // 100 -> 110 + 1 = 111 -> 120
        assertEquals(120, screen.calculatePatientAmount(100));
        user.setVatcommissionRatio(0.0);
        // 110 is already a multiple of ten and still gains ten
        assertEquals(120, screen.calculatePatientAmount(100));
        user.setEvaCommissionFix(5.0);
        // With a fixed 5, 100 + 10 + 5 = 115, which rounds up to 120.
        assertEquals(120, screen.calculatePatientAmount(100));
        // a free consultation stays free; 40 -> 49 -> 50
        screen.updatePatientPayText(0);
        assertEquals("Patient pays LE 0", text(screen, R.id.tv_consultancy));
        screen.updatePatientPayText(40);
        assertEquals("Patient pays LE 50", text(screen, R.id.tv_consultancy));
    }
}
