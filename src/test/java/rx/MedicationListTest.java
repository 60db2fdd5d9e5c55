/*
 * Builds the medication list screen straight from an intent that carries an appointment and a list
 * made from the backend's prescription table, keeping only appointment 901's lines. It then drives
 * that screen's rows. The prescription tab is opened first and kept, so the test can check that a
 * delete made on the list screen also empties the tab's own list. Editing must start the
 * add-medication screen with the row's line. Deleting must pass through the confirmation dialog
 * before the backend row, the screen list and the tab list all end up empty.
 */
package rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;
import com.zenvenor.se7etak_for_doctors.ui.prescription.medication.MedicationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model.Prescription;
import app.response.MedicationListResponse;
import app.prescription.presenter.PrescriptionFragment;
import app.ui.binding.CoordinatorFabBinding;

/**
 * The medication list screen. Nothing in the app starts it; it is opened here with the
 * extras it reads, beside the tab whose reloads it follows.
 */
public class MedicationListTest extends RxTestBase {

    @Test
    public void listsLinesAndDeletesOne() {
        // Opened before the list screen and held to the end, because the last assertion reads this
        // tab's list after the delete made elsewhere.
        PrescriptionFragment tab = openTab(901);
        JsonObject body = new JsonObject();
        // The table is wrapped under data so Gson reads it in the same response shape the screen
        // expects; lines of other appointments are then dropped so only 901's reach the intent.
        body.add("data", backend.table("PatientMedicationPrescriptions"));
        MedicationListResponse list = GSON.fromJson(body, MedicationListResponse.class);
        list.data.removeIf(p -> p.getAppointmentId() != 901);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationActivity.class)
                .putExtra("appointment", appointment(901)).putExtra("medication_list", list);
        MedicationActivity screen = (MedicationActivity) open(intent);
        CoordinatorFabBinding view = (CoordinatorFabBinding) screen.binding;
        assertEquals(List.of("Augmentin", "Dose: 1 tablet - 2 فى اليوم - لمدة 1 أسبوع - بعد الأكل", "Edit", "Delete"),
                rowTexts(view.recyclerView));

        // Edit comes before delete, since after the delete there is no first row left to click.
        view.recyclerView.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        Intent edit = nextStarted(screen);
        assertEquals(AddMedicationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(501, (int) ((Prescription) edit.getSerializableExtra("medication")).getId());

        view.recyclerView.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        confirm();
        // The delete finishes only after the confirm click's work has run, so the test waits for
        // the screen list to empty before it reads the backend or the toast.
        waitFor(() -> screen.medications.isEmpty());
        assertNull(backend.find("PatientMedicationPrescriptions", "Id", 501));
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(tab.medications.isEmpty());
    }
}
