/*
 * Drives the add-medication screen against the test backend. It is opened either from a
 * prescription tab's add button, or directly with an appointment and an optional existing line in
 * its intent. A null line means a new medication, which is POSTed. A given line is edited in
 * place: its stored Arabic labels select the English spinner entries and are written back
 * unchanged. Picking a suggested drug sets the product id that is saved, while a typed name with
 * no match is saved without one.
 */
package rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.model.Prescription;
import app.prescription.presenter.PrescriptionFragment;
import app.ui.binding.FilterFormBinding;

/** Adding and editing a medication line, the drug search and the form's rules. */
public class AddMedicationTest extends RxTestBase {

    /** Types into the drug field and returns the names that it suggests. */
    static List<String> suggest(AddMedicationActivity screen, String text) {
        // Setting the text starts the filter, and the wait ends once the adapter has filtered
        // items.
        screen.binding.drugInput.setText(text);
        waitFor(() -> screen.drugAdapter.filteredItems != null);
        List<String> names = new ArrayList<>();
        // Names are read from the adapter, not from views, so no dropdown has to be shown.
        for (int i = 0; i < screen.drugAdapter.getCount(); i++) names.add((String) screen.drugAdapter.getItem(i));
        return names;
    }

    AddMedicationActivity open(int appointmentId, Prescription line) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMedicationActivity.class);
        // Both extras are put even when line is null, which opens the form for a new line.
        intent.putExtra("appointment", appointment(appointmentId));
        intent.putExtra("medication", line);
        return (AddMedicationActivity) open(intent);
    }

    static List<String> options(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        return items;
    }

    @Test
    public void addsPickedDrugAndTabShowsIt() {
        backend.find("Appointments", "AppointmentId", 901).addProperty("PatientDiagnoseId", 2);
        PrescriptionFragment tab = openTab(901);
        ((FilterFormBinding) tab.binding).fab.performClick();
        AddMedicationActivity screen = (AddMedicationActivity) started(tab.getActivity());

        // Concor is at position 1 of these suggestions, which the tap below relies on.
        assertEquals(List.of("Concor Plus", "Concor"), suggest(screen, "Conc"));
        // a tap puts the tapped name into the field, then calls the listener
        screen.binding.drugInput.setText("Concor");
        // Position 1 is Concor, whose product id 5 is then sent.
        screen.binding.drugInput.getOnItemClickListener().onItemClick(null, null, 1, 0);
        screen.binding.doseInput.setText("1 tablet");
        screen.binding.repeatingTimesSpinner.setSelection(2);
        screen.binding.repeatingTypesSpinner.setSelection(1);
        // Times index 2 holds 3, and type index 1 is Week, whose id is week.
        waitFor(() -> screen.repeating.getCount() == 3 && "week".equals(screen.repeating.getId()));
        screen.binding.submitButton.performClick();

        waitFor(screen::isFinishing);
        JsonObject sent = backend.received("POST", "api/PatientMedicationPrescriptions").get(0).object();
        assertEquals(5, sent.get("ProductId").getAsInt());
        assertEquals("Concor", sent.get("ProductName").getAsString());
        // The request carries the Arabic label for the chosen type, not its English text or its
        // id.
        assertEquals("الأسبوع", sent.get("RepeatingNumber").getAsString());
        assertEquals(1, sent.get("DoctorId").getAsInt());
        // The tab reloads to two lines: the existing one and this one.
        waitFor(() -> tab.medications.size() == 2);
        assertTrue(rowTexts(((FilterFormBinding) tab.binding).medicationsList).contains("Concor"));
    }

    @Test
    public void searchWithNoMatchSavesTypedName() {
        AddMedicationActivity screen = open(901, null);
        assertTrue(suggest(screen, "Zzz").isEmpty());
        // With no match the screen keeps no drugs, so nothing supplies a product id.
        assertTrue(screen.drugs.isEmpty());
        screen.binding.doseInput.setText("5 ml");
        // Submit waits until the dose time has loaded.
        waitFor(() -> screen.doseTime != null);
        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        JsonObject line = backend.where("PatientMedicationPrescriptions", "ProductName", "Zzz").get(0);
        // The line is stored by the typed name alone, with no ProductId key.
        assertFalse(line.has("ProductId"));
        assertEquals(901, line.get("AppointmentId").getAsInt());
    }

    @Test
    public void drugQueryFollowsCountry() {
        AddMedicationActivity egypt = open(901, null);
        assertEquals(List.of("Augmentin"), suggest(egypt, "Au"));
        assertTrue(suggest(egypt, "Amox").isEmpty());
        // Doctor 2 gets Amoxicillin but not Augmentin, the reverse of the first session, so the
        // results depend on the signed-in doctor.
        login(2);
        AddMedicationActivity other = open(901, null);
        assertEquals(List.of("Amoxicillin"), suggest(other, "Amox"));
        assertTrue(suggest(other, "Au").isEmpty());
    }

    @Test
    public void checksRefuseMissingDrugOrDose() {
        AddMedicationActivity screen = open(901, null);
        screen.binding.submitButton.performClick();
        // The drug is checked before the dose, and a typed name with no pick passes the drug
        // check.
        assertEquals("Select drug", ShadowToast.getTextOfLatestToast());
        screen.binding.drugInput.setText("Brufen");
        screen.binding.submitButton.performClick();
        assertEquals("Enter dose", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("POST", "api/PatientMedicationPrescriptions").isEmpty());
    }

    @Test
    public void periodOptionsAndEditKeepStoredLabels() {
        // Gson maps the stored backend row to a Prescription, and its labels and period are then
        // overridden.
        Prescription stored = GSON.fromJson(backend.find("PatientMedicationPrescriptions", "Id", 501), Prescription.class);
        stored.setRepeatingNumber("الأسبوع");
        stored.setPeriodType("شهر");
        stored.setPeriod(10);
        AddMedicationActivity screen = open(901, stored);
        // The type labels are fixed in English, with 5 repeat counts and 15 period counts.
        assertEquals(List.of("Day", "Week", "Month"), options(screen.binding.repeatingTypesSpinner));
        assertEquals(List.of("1", "2", "3", "4", "5"), options(screen.binding.repeatingTimesSpinner));
        assertEquals(15, options(screen.binding.periodTimesSpinner).size());
        assertEquals("Week", screen.binding.repeatingTypesSpinner.getSelectedItem());
        // The count spinners hold Integers, so the selected item compares equal to the boxed
        // number.
        assertEquals(2, screen.binding.repeatingTimesSpinner.getSelectedItem());
        assertEquals("Month", screen.binding.periodTypesSpinner.getSelectedItem());
        assertEquals(10, screen.binding.periodTimesSpinner.getSelectedItem());
        assertEquals("بعد الأكل", ((app.model.DoseTime) screen.binding.doseTimeSpinner.getSelectedItem()).getArabic());

        screen.binding.doseInput.setText("2 tablets");
        waitFor(() -> screen.doseTime != null);
        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        JsonObject line = backend.find("PatientMedicationPrescriptions", "Id", 501);
        assertEquals("2 tablets", line.get("Units").getAsString());
        // The stored labels and period survive the edit. ProductId 2 is kept because no new drug
        // was picked.
        assertEquals("الأسبوع", line.get("RepeatingNumber").getAsString());
        assertEquals("شهر", line.get("PeriodType").getAsString());
        assertEquals(10, line.get("Period").getAsInt());
        assertEquals(2, line.get("ProductId").getAsInt());
    }

    @Test
    public void editWithAnotherPickedDrugSavesThatDrugsId() {
        AddMedicationActivity screen = open(901, GSON.fromJson(backend.find("PatientMedicationPrescriptions", "Id", 501), Prescription.class));
        assertEquals(List.of("Concor Plus", "Concor"), suggest(screen, "Conc"));
        screen.binding.drugInput.setText("Concor");
        // Picking a suggestion during an edit replaces the stored drug and its id.
        screen.binding.drugInput.getOnItemClickListener().onItemClick(null, null, 1, 0);
        waitFor(() -> screen.doseTime != null);
        screen.binding.submitButton.performClick();

        waitFor(screen::isFinishing);
        JsonObject line = backend.find("PatientMedicationPrescriptions", "Id", 501);
        assertEquals("Concor", line.get("ProductName").getAsString());
        assertEquals(5, line.get("ProductId").getAsInt());
    }
}
