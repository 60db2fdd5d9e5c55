/*
 * Tests the patient record opened two ways. EMRFragment is started as a screen from an
 * appointment, and EmrFragment is hosted in a plain FragmentActivity for the video tab. A loaded
 * record shows the coordinator layout with seven section rows. A patient without a record gets the
 * cl_no_emr panel instead, and only one of the two is shown. A record counts as loaded once its
 * patient model has an email.
 */
package emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.diseases.DiseasesActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.family_history.FamilyHistoryActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.MedicalTestsActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.MedicationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.personal_information.PersonalInformationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.surgeries.SurgeriesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.emr.EmrFragment;
import app.model.PatientHistory;

/** Opening a patient's record: its seven sections, or the no-record panel. */
public class RecordTest extends EmrTest {

    @Test
    public void recordShowsTheSevenSectionsAndEachRowOpensItsScreen() {
        EMRFragment screen = start(EMRFragment.class, "DATA", appointment(901, 7, true));
        waitFor(() -> screen.patientModel.getEmail() != null);

        assertTrue(shown(screen, R.id.coordinator_layout));
        assertFalse(shown(screen, R.id.cl_no_emr));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("Allergies", "Diseases", "Family history",
                "Medical tests", "Medications", "Personal information", "Surgeries")));
        // Six rows pass patient id 7 as an int under DATA. Personal information is kept out of the
        // loop because it passes the whole PatientHistory instead.
        int[] rows = {R.id.LinearLayout_allergies, R.id.LinearLayout_diseases, R.id.LinearLayout_family_history,
                R.id.LinearLayout_medical_tests, R.id.LinearLayout_medications, R.id.LinearLayout_surgeries};
        Class<?>[] screens = {AllergiesActivity.class, DiseasesActivity.class, FamilyHistoryActivity.class,
                MedicalTestsActivity.class, MedicationActivity.class, SurgeriesActivity.class};
        // Rows and screens are paired by index, so the two arrays must stay in the same order.
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            Intent opened = nextStarted(screen);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(7, opened.getIntExtra("DATA", -1));
        }
        screen.findViewById(R.id.LinearLayout_personal_information).performClick();
        Intent opened = nextStarted(screen);
        assertEquals(PersonalInformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("layla@patients.test", ((PatientHistory) opened.getSerializableExtra("DATA")).getEmail());
    }

    @Test
    public void patientWithoutRecordShowsTheNoRecordPanel() {
        EMRFragment screen = start(EMRFragment.class, "DATA", appointment(902, 8, true));
        // Patient 8's fetch yields no record. Waiting for both the request and the panel keeps the
        // checks from running before the answer arrives.
        waitFor(() -> !backend.received("GET", "api/Patients/8").isEmpty() && shown(screen, R.id.cl_no_emr));

        assertFalse(shown(screen, R.id.coordinator_layout));
        assertTrue(texts(screen).contains("This patient has no medical record"));
    }

    @Test
    public void videoTabLoadsTheRecordOnlyWhenTheAppointmentHasOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With IsEmravailable false, the fragment shows the no-record panel at once and no patient
        // request is recorded.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EmrFragment(appointment(903, 8, false))).commitNow();
        assertTrue(shown(host, R.id.cl_no_emr));
        assertTrue(backend.received("GET", "api/Patients/").isEmpty());

        EmrFragment withRecord = new EmrFragment(appointment(901, 7, true));
        // The replacement fragment for appointment 901 has a record, so patient 7 is loaded and
        // the record layout replaces the panel.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, withRecord).commitNow();
        waitFor(() -> withRecord.patientProfile.getEmail() != null);
        assertTrue(shown(host, R.id.coordinator_layout));
        assertFalse(shown(host, R.id.cl_no_emr));
    }
}
