/*
 * Tests the personal information screen. It takes a PatientHistory under DATA, lists six details,
 * and hands them back in its result intent on back. The first test reaches it through the record's
 * row, after waiting for the fragment's patient model to have an email, which marks the record as
 * loaded.
 */
package emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.R;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The personal information of a record, opened from the record's row. */
public class PersonalInformationTest extends EmrTest {

    @Test
    public void showsTheRecordsPersonalDetailsAndReturnsThemOnBack() {
        EMRFragment record = start(EMRFragment.class, "DATA", appointment(901, 7, true));
        waitFor(() -> record.patientModel.getEmail() != null);
        record.findViewById(R.id.LinearLayout_personal_information).performClick();

        Activity screen = launch(nextStarted(record));
        // Height and weight show as doubles, 165.0 and 62.5, followed in fixed order by blood
        // type, two yes-no answers and marital status.
        assertEquals(Arrays.asList("165.0", "62.5", "A+", "No", "No", "Married"), texts(screen));

        // Back sets a result carrying the shown details, so Weight returns as the double 62.5.
        screen.onBackPressed();
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(62.5, result.getDoubleExtra("Weight", 0), 0);
        assertEquals("A+", result.getStringExtra("BloodType"));
    }

    @Test
    public void missingDetailsShowUnspecified() {
        Activity screen = launch(new Intent(context(), com.zenvenor.se7etak_for_doctors.ui.emr.personal_information.PersonalInformationActivity.class)
                .putExtra("DATA", new com.google.gson.Gson().fromJson(backend.find("Patients", "patientId", 9), app.model.PatientHistory.class)));
        // Patient 9's stored row is read through Gson. Every missing detail reads Unspecified, and
        // the one answer present shows Yes.
        assertEquals(Arrays.asList("Unspecified", "Unspecified", "Unspecified", "Yes", "Unspecified",
                "Unspecified"), texts(screen));
    }

    @Test
    public void backWithoutRecordReturnsNoDetails() {
        // Without a DATA extra the screen still starts. Back returns a result with Height 0 and no
        // blood type or marital status, so a caller can receive an empty record.
        Activity screen = launch(new Intent(context(), com.zenvenor.se7etak_for_doctors.ui.emr.personal_information.PersonalInformationActivity.class));
        screen.onBackPressed();
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(0, result.getDoubleExtra("Height", -1), 0);
        assertNull(result.getStringExtra("BloodType"));
        assertNull(result.getStringExtra("MaritalStatus"));
    }
}
