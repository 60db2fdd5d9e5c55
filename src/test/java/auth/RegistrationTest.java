/*
 * Runs one doctor through the whole sign-up: page one creates the backend row, pages two to four
 * update it with uploads, price and bank data, and the link page finishes into the main screen.
 * The test then clears the session, logs in again and checks that the stored profile carries what
 * each page sent.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import org.junit.Test;

import app.data.prefs.UserSession;
import device.GalleryStandIn;

/** A new doctor registers through the four pages and the profile link, then logs in to that profile. */
public class RegistrationTest extends AuthTestBase {

    /** Taps a row of a picker's list. */
    private static void tapRow(Activity picker, int listId, int row) {
        // Picker lists load after the screen opens, so lay the list out and wait until the row
        // exists before tapping it.
        RecyclerView list = laidOut(picker, listId);
        waitFor(() -> list.getAdapter().getItemCount() > row);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newDoctorRegistersThroughEveryPageAndLogsInToTheProfileItSent() throws Exception {
        RegisterHostActivity host = host("one", null, null);
        select(host, R.id.s_en_title, 1);
        type(host, R.id.et_name, "Hany Samir");
        type(host, R.id.et_phone, "01234567890");
        type(host, R.id.et_email, "hany@clinic.test");
        type(host, R.id.et_password, "Pass1234");
        type(host, R.id.et_confirm_password, "Pass1234");
        click(host, R.id.ll_specialty);
        Activity specialties = startedForResult(host);
        tapRow(specialties, R.id.recyclerView, 2);
        // Row 2 of the specialty list is Dermatology, stored later as specialty id 3.
        returnResult(host, specialties);
        assertEquals("Dermatology", text(host, R.id.lv_specialty));
        click(host, R.id.cb_terms);
        click(host, R.id.btn_next);
        waitFor(() -> currentPage(host) == R.id.register_second_page_fragment);
        // Page one's request creates the row and records page number 2.
        JsonObject created = backend.find("Doctors", "email", "hany@clinic.test");
        assertEquals(2, created.get("pageNumber").getAsInt());
        int id = created.get("doctorId").getAsInt();

        RegisterSecondPageFragment second = (RegisterSecondPageFragment) page(host);
        GalleryStandIn.put(photo(1200, 800));
        click(host, R.id.iv_user_photo);
        waitFor(() -> second.userPhotoFile != null);
        GalleryStandIn.put(photo(600, 400));
        click(host, R.id.ll_medical_photo);
        waitFor(() -> second.medicalPhotoFile != null);
        type(host, R.id.et_name_ar, "هاني سمير");
        // Month 4 is May; the profile later reads 1985-05-20.
        pickDate(host, 1985, 4, 20);
        type(host, R.id.et_description, "Skin doctor");
        type(host, R.id.et_description_ar, "طبيب جلدية");
        type(host, R.id.et_medical_number, "55443");
        loaded(host, R.id.s_country, 3);
        assertTrue(shown(host, R.id.city_view));
        // Position 6, whose id comes back as cityId 20 in the profile.
        select(host, R.id.s_city, 6);
        click(host, R.id.lv_speaking_language);
        Activity languages = startedForResult(host);
        tapRow(languages, R.id.recyclerView, 0);
        click(languages, R.id.btn_send);
        returnResult(host, languages);
        assertEquals("Arabic", text(host, R.id.lv_speaking_language));
        click(host, R.id.btn_next);
        // Next uploads both photos and sends page two; the page moves on only after that succeeds.
        waitFor(() -> currentPage(host) == R.id.register_third_page_fragment);
        JsonObject pageTwo = lastBody("PUT", "PutSignUpDoctor/" + id);
        // Both photos are uploaded before the page request, and ImagePath points into the
        // backend's files.
        assertEquals(2, backend.received("POST", "UploadImage").size());
        assertTrue(pageTwo.get("ImagePath").getAsString().startsWith(backend.url() + "files/"));
        assertEquals(3, pageTwo.get("pageNumber").getAsInt());
        assertEquals(1, pageTwo.get("countryId").getAsInt());
        // The Arabic row sends language id 1 as a string.
        assertEquals("1", pageTwo.get("SpokenLanguageIds").getAsString());

        waitFor(() -> text(host, R.id.tv_fees).endsWith(" 130"));
        select(host, R.id.s_fees, 1);
        // Fee position 1 shows 180; the request sends 150 as DoctorGet, and the profile later
        // reads 180 as patientPays.
        assertTrue(text(host, R.id.tv_fees).endsWith(" 180"));
        click(host, R.id.btn_next);
        waitFor(() -> currentPage(host) == R.id.register_fourth_page_fragment);
        assertEquals(150, lastBody("PUT", "PutSignUpDoctor/" + id).get("DoctorGet").getAsInt());

        type(host, R.id.et_bank_name, "National Bank");
        type(host, R.id.et_branch_name, "Dokki");
        type(host, R.id.et_bank_swift_code, "NBEGEGCX");
        type(host, R.id.et_account_name, "Hany Samir");
        type(host, R.id.et_account_number, "1234567890");
        click(host, R.id.btn_finish);
        // In the registration flow the bank page leads to the link page, sending page number 5 and
        // one device token request.
        waitFor(() -> currentPage(host) == R.id.doctor_link_fragment);
        assertEquals(5, lastBody("PUT", "PutSignUpDoctor/" + id).get("pageNumber").getAsInt());
        assertEquals(1, backend.received("PUT", "PutDoctorToken/" + id).size());

        type(host, R.id.et_user_name, "hany.samir");
        click(host, R.id.btn_submit);
        // Submitting a free name completes sign-up and starts the main screen.
        Intent main = nextStarted(host);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with from_register set.
        assertTrue(main.getBooleanExtra("from_register", false));
        assertEquals("hany.samir", UserSession.instance.getCurrentUser().getUserName());

        // Clearing the session makes the next login read everything back from the backend.
        UserSession.instance.clear();
        // Login with the registered password now opens the main screen directly, as for a
        // completed account.
        assertEquals(MainActivity.class.getName(), nextStarted(logIn("hany@clinic.test", "Pass1234")).getComponent().getClassName());
        UserModel profile = UserSession.instance.getCurrentUser();
        assertEquals("Hany Samir", profile.getFullName());
        assertEquals(3, profile.getSpecialtyId().intValue());
        assertEquals(20, profile.getCityId().intValue());
        assertEquals("1985-05-20", profile.getBirthdate().substring(0, 10));
        assertEquals(180, profile.getPatientPays().intValue());
        assertEquals("National Bank", profile.getBankName());
        // The profile link ends in the chosen user name.
        assertEquals("https://clinic.test/hany.samir", profile.getProfileLink());
    }
}
