/*
 * Opens the COVID medication list from the prescription tab of appointment 902, where the add
 * button starts a selection screen instead of the free form. Each row is a fixed medication.
 * Selecting one goes through AddMedicationSheet and POSTs a line, while deselecting asks for
 * confirmation and deletes the line. The tab's list reloads after each change.
 */
package rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication.SelectableMedicationActivity;

import org.junit.Test;

import java.util.List;

import app.dialogs.AddMedicationSheet;
import app.prescription.presenter.PrescriptionFragment;
import app.ui.binding.FilterFormBinding;
import app.ui.binding.ListWithButtonBinding;
import app.ui.binding.SpinnerGridBinding;

/** The COVID medication list opened from the tab of a COVID appointment. */
public class CovidMedicationsTest extends RxTestBase {

    @Test
    public void selectsAndDeselectsMedications() {
        PrescriptionFragment tab = openTab(902);
        ((FilterFormBinding) tab.binding).fab.performClick();
        SelectableMedicationActivity screen = (SelectableMedicationActivity) started(tab.getActivity());
        // The wait ends once the three fixed medications are loaded.
        waitFor(() -> screen.selectedMedications.size() == 3);

        // The line already chosen for this appointment shows selected, in place of its product.
        List<String> rows = rowTexts(((ListWithButtonBinding) screen.binding).listView);
        // Each row has a name and a dose line of units, count, duration and dose time; Zinc's line
        // ends without a dose time.
        assertEquals(List.of("Paracetamol 500", "Dose: 1 tablet - 3 فى اليوم - لمدة 5 يوم - بعد الأكل",
                "Vitamin C 1000", "Dose: 1 tablet - 1 فى اليوم - لمدة 2 أسبوع - مع الاكل",
                "Zinc 50", "Dose: 1 capsule - 1 فى اليوم - لمدة 1 شهر"), rows);
        assertTrue(screen.selectedMedications.get(0).isSelected());
        // The selected entry carries the id of the existing line, 502.
        assertEquals(502, (int) screen.selectedMedications.get(0).getId());

        // Selecting Vitamin C opens the sheet; its button adds the line.
        ((ListWithButtonBinding) screen.binding).listView.getChildAt(1).performClick();
        AddMedicationSheet sheet = screen.quantityDialog;
        // The sheet's button is pressed only once its view and dose time are ready.
        waitFor(() -> sheet.binding != null && sheet.doseTime != null);
        ((SpinnerGridBinding) sheet.binding).actionButton.performClick();
        waitFor(() -> screen.selectedMedications.get(1).isSelected());
        JsonObject added = backend.where("PatientMedicationPrescriptions", "ProductId", 12).get(0);
        assertEquals(902, added.get("AppointmentId").getAsInt());
        // The new line takes appointment 902 and that appointment's patient, 8.
        assertEquals(8, added.get("PatientId").getAsInt());
        assertEquals("اليوم", added.get("RepeatingNumber").getAsString());
        assertEquals("أسبوع", added.get("PeriodType").getAsString());
        waitFor(() -> tab.medications.size() == 2);

        // Deselecting the first asks first, then deletes its line.
        ((ListWithButtonBinding) screen.binding).listView.getChildAt(0).performClick();
        // Deselecting asks for confirmation, and confirm accepts it.
        confirm();
        waitFor(() -> !screen.selectedMedications.get(0).isSelected());
        assertNull(backend.find("PatientMedicationPrescriptions", "Id", 502));
        waitFor(() -> tab.medications.size() == 1);
        assertEquals("Vitamin C 1000", tab.medications.get(0).getProductName());
        // The third medication was never selected and stays unselected.
        assertFalse(screen.selectedMedications.get(2).isSelected());
    }
}
