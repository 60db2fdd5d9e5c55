/*
 * Drives each registration page into its refusals one at a time, reading the latest toast after
 * each Next, and checks that refused pages send nothing. Further tests cover the third page's
 * price display, the bank page opened from the drawer, the debounced profile-link name check under
 * a TestScheduler, and the specialty and language pickers on their own. filledSecondPage builds
 * the shared state for the second-page tests that send data.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.authentication.language.LanguageActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;
import com.zenvenor.se7etak_for_doctors.ui.authentication.specialties.SpecialtiesActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import app.data.prefs.UserSession;
import app.model.Specialty;
import app.response.LanguageSelection;
import device.GalleryStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The registration pages' checks, the patient price, the taken profile link and the pickers. */
public class RegistrationRulesTest extends AuthTestBase {

    private static void assertNextRefused(Activity host, int message) {
        // Each refusal is read from the latest toast, so the order of asserts follows the order in
        // which the page checks its fields.
        click(host, R.id.btn_next);
        assertEquals(string(message), toast());
    }

    @Test
    public void firstPageChecksEachFieldInOrderAndOpensTheTerms() {
        RegisterHostActivity host = host("one", null, null);
        assertNextRefused(host, R.string.enter_a_valid_title);
        select(host, R.id.s_en_title, 2);
        assertNextRefused(host, R.string.enter_valid_name);
        type(host, R.id.et_name, "Laila Fouad");
        type(host, R.id.et_phone, "0123456789");
        // Ten digits are refused; the eleven digits typed next pass.
        assertNextRefused(host, R.string.enter_valid_phone);
        type(host, R.id.et_phone, "01234567891");
        type(host, R.id.et_email, "laila@");
        assertNextRefused(host, R.string.enter_valid_email);
        type(host, R.id.et_email, "laila@clinic.test");
        type(host, R.id.et_password, "abc");
        assertNextRefused(host, R.string.enter_valid_password);
        type(host, R.id.et_password, "Pass1234");
        type(host, R.id.et_confirm_password, "Pass1235");
        assertNextRefused(host, R.string.confirm_password_not_match);
        type(host, R.id.et_confirm_password, "Pass1234");
        // The specialty is checked after the passwords; it is delivered straight through
        // receiveResult with the backend's specialty row 1, without opening the picker.
        assertNextRefused(host, R.string.specialty_validation);
        click(host, R.id.ll_specialty);
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        Specialty cardiology = new Gson().fromJson(backend.find("Specialties", "Id", 1), Specialty.class);
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("result", cardiology));
        assertNextRefused(host, R.string.check_terms);
        // Every refusal stopped before the create request was sent.
        assertTrue(backend.received("POST", "api/Doctors").isEmpty());

        click(host, R.id.tv_terms);
        Intent terms = shadowOf(host).getNextStartedActivity();
        assertEquals(MyPdfViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("assets", terms.getStringExtra("ViewType"));
        assertEquals(2, terms.getIntExtra("file", 0));
    }

    @Test
    public void secondPageNeedsPhotosACityInEgyptAndALanguage() throws Exception {
        RegisterHostActivity host = host("two", doctor(3), null);
        // The user photo is checked first; the file given to GalleryStandIn is what the photo tap
        // picks up, as the wait on userPhotoFile shows.
        assertNextRefused(host, R.string.select_your_photo);
        GalleryStandIn.put(photo(300, 300));
        click(host, R.id.iv_user_photo);
        RegisterSecondPageFragment second = (RegisterSecondPageFragment) page(host);
        waitFor(() -> second.userPhotoFile != null);
        type(host, R.id.et_name_ar, "منى فتحي");
        pickDate(host, 1990, 0, 1);
        type(host, R.id.et_description, "Cardiologist");
        type(host, R.id.et_description_ar, "طبيبة قلب");
        // With the photo, Arabic name, birth date and descriptions set, the medical ID photo is
        // the next refusal.
        assertNextRefused(host, R.string.select_medical_id);
        click(host, R.id.ll_medical_photo);
        waitFor(() -> second.medicalPhotoFile != null);
        loaded(host, R.id.s_country, 3);
        // The first of the three countries shows the city field and needs a city.
        assertTrue(shown(host, R.id.city_view));
        assertNextRefused(host, R.string.enter_valid_city);
        select(host, R.id.s_country, 1);
        // Country 1 hides the city field and the check moves on to languages, so a city is asked
        // for only with the first country.
        assertFalse(shown(host, R.id.city_view));
        assertNextRefused(host, R.string.select_at_least_one_language);
        // No photo is uploaded while any field is refused.
        assertTrue(backend.received("POST", "UploadImage").isEmpty());
    }

    /** Doctor 3's second page with every field filled in, the seventh city of Egypt picked. */
    private RegisterHostActivity filledSecondPage() throws Exception {
        RegisterHostActivity host = host("two", doctor(3), null);
        RegisterSecondPageFragment second = (RegisterSecondPageFragment) page(host);
        GalleryStandIn.put(photo(300, 300));
        click(host, R.id.iv_user_photo);
        waitFor(() -> second.userPhotoFile != null);
        click(host, R.id.ll_medical_photo);
        waitFor(() -> second.medicalPhotoFile != null);
        type(host, R.id.et_name_ar, "منى فتحي");
        pickDate(host, 1990, 0, 1);
        type(host, R.id.et_description, "Cardiologist");
        type(host, R.id.et_description_ar, "طبيبة قلب");
        type(host, R.id.et_medical_number, "55443");
        loaded(host, R.id.s_country, 3);
        // Position 6, the seventh city, which the backend sends as CityId 20.
        select(host, R.id.s_city, 6);
        click(host, R.id.lv_speaking_language);
        Activity languages = startedForResult(host);
        // Picks the first language row; returnResult hands the picker's result to the host.
        laidOut(languages, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(languages, R.id.btn_send);
        returnResult(host, languages);
        return host;
    }

    @Test
    public void cityPickedBeforeSwitchingCountryAwayAndBackIsTheOneSent() throws Exception {
        RegisterHostActivity host = filledSecondPage();
        select(host, R.id.s_country, 1);
        // Switching away and back keeps the city chosen before the switch.
        select(host, R.id.s_country, 0);
        click(host, R.id.btn_next);
        waitFor(() -> currentPage(host) == R.id.register_third_page_fragment);
        assertEquals(20, lastBody("PUT", "PutSignUpDoctor/3").get("CityId").getAsInt());
    }

    @Test
    public void failedPhotoUploadShowsTheErrorAndKeepsThePage() throws Exception {
        RegisterHostActivity host = filledSecondPage();
        // With the network down, Next fails before the page-two request.
        dropNetwork();
        click(host, R.id.btn_next);
        waitFor(() -> "Network Error".equals(toast()));
        // The page stays on step two after the error.
        assertEquals(R.id.register_second_page_fragment, currentPage(host));
    }

    @Test
    public void patientPriceAddsCommissionAndVatThenRoundsUpToTheNextTen() {
        RegisterHostActivity host = host("three", doctor(3), null);
        // Starts at 130 before any choice; endsWith skips whatever text comes before the number.
        waitFor(() -> text(host, R.id.tv_fees).endsWith(" 130"));
        assertTrue(text(host, R.id.tv_consultancy).endsWith(" 0"));
        select(host, R.id.s_consultancy, 1);
        assertTrue(text(host, R.id.tv_consultancy).endsWith(" 30"));
        select(host, R.id.s_fees, 2);
        // Fee position 2 shows 240; in RegistrationTest, position 1 shows 180 and sends 150 as
        // DoctorGet.
        assertTrue(text(host, R.id.tv_fees).endsWith(" 240"));
    }

    @Test
    public void bankPageOpenedFromTheDrawerSavesAndReturnsToTheMainScreen() {
        UserSession.instance.saveUser(doctor(1));
        // fromRegister false marks the drawer path, where finishing opens the main screen instead
        // of the profile link page.
        RegisterHostActivity host = host("four", doctor(1), false);
        type(host, R.id.et_bank_name, "Misr Bank");
        type(host, R.id.et_account_number, "99887766");
        click(host, R.id.btn_finish);
        Intent main = nextStarted(host);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Page number 6 is sent here, where the registration flow sends 5 and moves on to the link
        // page.
        assertEquals(6, lastBody("PUT", "PutSignUpDoctor/1").get("pageNumber").getAsInt());
        assertEquals("Misr Bank", backend.find("Doctors", "doctorId", 1).get("bankName").getAsString());
        // Exactly one device token request for the doctor.
        assertEquals(1, backend.received("PUT", "PutDoctorToken/1").size());
    }

    @Test
    public void takenUserNameIsShownAfterThePauseAndOnSubmit() {
        TestScheduler clock = new TestScheduler();
        // Debounce timers then run on the test clock, so advancing 5 seconds fires the name check
        // without real waiting.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RegisterHostActivity host = host("doctor_link", doctor(3), null);
        type(host, R.id.et_user_name, "Sara.Adel");
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitFor(() -> shown(host, R.id.tv_name_taken));
        // One request for the name as typed, case kept.
        assertEquals(1, backend.received("GET", "DoctorNameExist/Sara.Adel").size());

        type(host, R.id.et_user_name, "mona.fathy");
        // Editing the name hides the taken message at once.
        assertFalse(shown(host, R.id.tv_name_taken));
        type(host, R.id.et_user_name, "sara.adel");
        click(host, R.id.btn_submit);
        // Submit checks again without the pause, and this lower-case spelling is reported taken
        // too.
        waitFor(() -> shown(host, R.id.tv_name_taken));
        type(host, R.id.et_user_name, "mona f");
        // The field drops the space.
        assertEquals("monaf", text(host, R.id.et_user_name));
        // No page update is sent while the name is taken.
        assertTrue(backend.received("PUT", "PutSignUpDoctor").isEmpty());
    }

    @Test
    public void specialtyPickerSearchesArabicAndEnglishNames() {
        SpecialtiesActivity picker = Robolectric.buildActivity(SpecialtiesActivity.class).setup().get();
        RecyclerView list = laidOut(picker, R.id.recyclerView);
        // Waits for the four specialties to load before filtering.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        type(picker, R.id.et_search, "الجلد");
        assertEquals(1, list.getAdapter().getItemCount());
        type(picker, R.id.et_search, "PEDIA");
        // An upper-case English fragment matches one row, as the Arabic query did.
        assertEquals(1, list.getAdapter().getItemCount());
        click(picker, R.id.bt_clear);
        // Clearing restores the full list.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void languagePickerReturnsOnlyWithAtLeastOneLanguage() {
        // Wraps the backend's languages table in the data object that the screen reads from its
        // DATA extra.
        LanguageSelection languages = new Gson().fromJson("{\"data\":" + backend.table("Languages") + "}", LanguageSelection.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("DATA", languages);
        LanguageActivity picker = (LanguageActivity) launch(intent);
        RecyclerView list = laidOut(picker, R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second tap on row 1 unselects it, leaving nothing chosen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(picker, R.id.btn_send);
        assertEquals(string(R.string.select_at_least_one_language), toast());
        // The refusal keeps the picker open.
        assertFalse(picker.isFinishing());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        click(picker, R.id.btn_send);
        assertTrue(picker.isFinishing());
        LanguageSelection chosen = (LanguageSelection) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals("French", chosen.getSelectedLanguagesList().get(0).getEnName());
        // Only row 2, French, is returned; the toggled row is not.
        assertEquals(1, chosen.getSelectedLanguagesList().size());
    }
}
