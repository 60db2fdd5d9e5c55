/*
 * Drives the prescription tab of appointment 901 in a plain host: the diagnosis-type group, the
 * checks on saving, and the delete of a medication line. Each test relies on the seeded
 * appointment having no diagnosis type and exactly one line, id 501. The save path is checked in
 * order. With no type, a toast asks for one. With a type but an empty diagnosis, a second toast
 * appears and no PUT is sent. With filled fields, both texts are saved onto the appointment row.
 */
package rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.prescription.presenter.PrescriptionFragment;
import app.ui.binding.FilterFormBinding;

/** The prescription tab - diagnosis types, saving the diagnosis, deleting a line. */
public class PrescriptionTabTest extends RxTestBase {

    @Test
    public void choosesTypeAndSavesDiagnosis() {
        PrescriptionFragment tab = openTab(901);
        FilterFormBinding view = (FilterFormBinding) tab.binding;
        assertTrue(visibleTexts(view.diagnoseTypesGroup).containsAll(java.util.List.of("COVID-19", "Other")));
        assertTrue(rowTexts(view.medicationsList).contains("Augmentin"));

        // Saving needs a diagnosis type first.
        view.submitButton.performClick();
        assertEquals("Select patient diagnosis", ShadowToast.getTextOfLatestToast());

        // The second child stands for type id 2; choosing it reports through the callback openTab
        // installs, which sets chosenDiagnosis, and the backend appointment row takes the same id
        // at once.
        view.diagnoseTypesGroup.getChildAt(1).performClick();
        waitFor(() -> chosenDiagnosis != null);
        assertEquals(2, (int) chosenDiagnosis);
        assertEquals(2, backend.find("Appointments", "AppointmentId", 901).get("PatientDiagnoseId").getAsInt());

        // An empty diagnosis is refused and nothing is sent.
        view.submitButton.performClick();
        assertEquals("Enter valid diagnosis", ShadowToast.getTextOfLatestToast());
        // No PUT for the appointment has been seen, showing the empty-diagnosis check stops the
        // save before any request.
        assertTrue(backend.received("PUT", "api/Appointments/901").isEmpty());

        view.diagnosisInput.setText("Viral pharyngitis");
        view.commentsInput.setText("Warm fluids");
        view.submitButton.performClick();
        waitFor(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = backend.find("Appointments", "AppointmentId", 901);
        // The diagnosis text is stored under Diagnous and the comments under OtherMedication in
        // the appointment row.
        assertEquals("Viral pharyngitis", saved.get("Diagnous").getAsString());
        assertEquals("Warm fluids", saved.get("OtherMedication").getAsString());
    }

    @Test
    public void deletesLineAfterConfirmation() {
        PrescriptionFragment tab = openTab(901);
        FilterFormBinding view = (FilterFormBinding) tab.binding;
        // Lays the list out so its first row view exists before it is clicked; the returned texts
        // are not used.
        rowTexts(view.medicationsList);
        view.medicationsList.getChildAt(0).findViewById(com.zenvenor.se7etak_for_doctors.R.id.btn_delete).performClick();
        // Still one line after the click, because the delete waits for the dialog button that
        // confirm presses.
        assertEquals(1, linesOf(901));
        confirm();
        waitFor(() -> tab.medications.isEmpty());
        assertEquals(0, linesOf(901));
        assertNull(backend.find("PatientMedicationPrescriptions", "Id", 501));
        // The tab's visible rows are read again after the reload, so an emptied list must leave no
        // row on screen.
        assertTrue(rowTexts(view.medicationsList).isEmpty());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }
}
