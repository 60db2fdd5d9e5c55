/*
 * Checks the record section screens against the fake backend. Each screen is started with a record
 * id, waits until a known row text for that id's backend path appears, and then asserts on the
 * texts shown. Record 7 carries rows in every section and record 9 gives empty sections. Surgeries
 * for record 8 are the patient-without-record case. The last test opens every section with no id
 * and expects no patient request at all.
 */
package emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.diseases.DiseasesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.family_history.FamilyHistoryActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.MedicalTestsActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.surgeries.SurgeriesActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The allergies, diseases, family history and surgeries screens of a record, and those opened without one. */
public class SectionsTest extends EmrTest {

    @Test
    public void allergiesListTheRecordsRowsWithUnspecifiedForMissingNotes() {
        // Record 7 is the fixture with rows in every section. waitForText is given both the
        // request path and a row text, so the assertions below run only once that row is on
        // screen.
        Activity screen = start(AllergiesActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientAllergies/7", "Peanuts");
        // The row without notes is expected to show the word Unspecified where its note would be,
        // next to rows that do have one.
        assertTrue(texts(screen).containsAll(Arrays.asList("Penicillin", "Skin rash", "Peanuts", "Unspecified")));
        // A list that has rows must keep the no_data view hidden.
        assertFalse(shown(screen, R.id.no_data));
    }

    @Test
    public void diseasesListTheRecordsRows() {
        Activity screen = start(DiseasesActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientDiseases/7", "Asthma");
        assertTrue(texts(screen).contains("Since childhood"));
    }

    @Test
    public void familyHistoryListsTheRecordsRows() {
        Activity screen = start(FamilyHistoryActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientFamilyHistories/7", "Father");
        assertTrue(texts(screen).contains("Type 2 diabetes"));
    }

    @Test
    public void surgeriesShowNameBodyPartCenterSurgeonAndDate() {
        Activity screen = start(SurgeriesActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientSurgeries/7", "Appendectomy");
        assertTrue(texts(screen).containsAll(Arrays.asList("Abdomen", "City Hospital", "Dr. Nabil Saad",
                "Thursday, Mar 14, 2019")));
    }

    @Test
    public void anEmptySectionShowsNoData() {
        // MedicalTestsActivity is left out here. Only these four sections are checked for the
        // empty case.
        List<Class<? extends Activity>> screens = Arrays.asList(AllergiesActivity.class, DiseasesActivity.class,
                FamilyHistoryActivity.class, SurgeriesActivity.class);
        for (Class<? extends Activity> type : screens) {
            // Each screen is started in turn within one test, so every pass of the loop waits on
            // its own screen.
            Activity screen = start(type, "DATA", 9);
            waitFor(() -> shown(screen, R.id.no_data));
            // The screen's whole text list must be exactly the single No data label, so no
            // leftover row or header may show.
            assertEquals(Arrays.asList("No data"), texts(screen));
        }
    }

    @Test
    public void surgeriesOfAPatientWithoutRecordShowNoData() {
        Activity screen = start(SurgeriesActivity.class, "DATA", 8);
        // Requiring the recorded GET as well keeps the wait from ending on a no_data view shown
        // before the request for 8 was made.
        waitFor(() -> !backend.received("GET", "api/PatientSurgeries/8").isEmpty() && shown(screen, R.id.no_data));
        assertEquals(Arrays.asList("No data"), texts(screen));
    }

    @Test
    public void screensOpenedWithoutAPatientRequestNothing() {
        // Requests are made as they are subscribed, so their answers are queued before the looper runs.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        List<Class<? extends Activity>> screens = Arrays.asList(AllergiesActivity.class, DiseasesActivity.class,
                FamilyHistoryActivity.class, MedicalTestsActivity.class, SurgeriesActivity.class);
        // A null id is passed to every section, medical tests included.
        for (Class<? extends Activity> type : screens) start(type, "DATA", null);
        waitFor(() -> true);
        // The path given is the common start of every section path used above, so it covers all
        // five screens at once.
        assertTrue(backend.received("GET", "api/Patient").isEmpty());
    }
}
