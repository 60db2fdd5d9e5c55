/*
 * Tests the medications screen's two tabs for patients 7, 8 and 9. The first tab lists
 * medications, and the second lists the patient's finished appointments with doctor 1. Tapping one
 * of those appointments opens its prescription. Appointments are added to the backend's table
 * before the screen starts, because the second tab reads them from there. Several tests swap
 * RxJava's io scheduler for trampoline so each request is answered where it is made.
 */
package emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.MedicationActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.prescription_view.PrescriptionViewActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.prescriptions.MedicationPrescriptionsActivity;

import org.junit.Test;

import java.util.Arrays;

import app.response.PrescriptionListResponse;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The record's medications and past prescriptions. */
public class MedicationsTest extends EmrTest {

    @Test
    public void medicationsThenFinishedAppointmentsThenOnePrescription() {
        // Only the finished appointment 901 may reach the second tab. The pending 904 must be left
        // out by the Finished request, so the adapter holds one row.
        addAppointment(901, 7, "Finished", "Acute bronchitis", "Steam inhalation");
        addAppointment(904, 7, "Pending", null, null);
        Activity screen = start(MedicationActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientMedications/7", "Ventolin inhaler");
        // The Yes, No and Unspecified texts show how each medication's fields are rendered, with
        // Unspecified standing for a missing value.
        assertTrue(texts(screen).containsAll(Arrays.asList("Two puffs when needed", "Yes", "Cetirizine", "Unspecified", "No")));

        ((TabLayout) screen.findViewById(R.id.my_tabLayout)).getTabAt(1).select();
        // The doctor's name comes from the row's nested Doctor, and the title and specialty are
        // joined with one space.
        waitForText(screen, "api/Appointments/GetAppointmentsByPatient/7/Finished", "سارة عادل");
        RecyclerView list = screen.findViewById(R.id.RV_my_data);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(screen).contains("استشاري باطنة"));

        // The row opens PrescriptionViewActivity. That screen loads both the prescription for
        // appointment 901 and the appointment itself, for its diagnosis and other medication.
        list.getChildAt(0).performClick();
        Intent opened = nextStarted(screen);
        assertEquals(PrescriptionViewActivity.class.getName(), opened.getComponent().getClassName());
        Activity prescription = launch(opened);
        waitForText(prescription, "GetPatientMedicationPrescriptionPerAppointmentId/901", "Augmentin");
        waitForText(prescription, "api/Appointments/901", "Acute bronchitis");
        assertTrue(texts(prescription).containsAll(Arrays.asList("Steam inhalation", "د. سارة عادل")));
        // With a prescription found, the no-prescription panel stays hidden.
        assertFalse(shown(prescription, R.id.cl_no_prescription));
    }

    @Test
    public void patientWithoutMedicationsOrPrescriptionsShowsNoData() {
        // The screen loads the medications on create and again on resume: answering each request as
        // it is made keeps the second answer from landing after the tab switch and retitling tab 1.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // Patient 9 has no medications, so the empty text and the no_data view show, and the
        // finished tab is empty as well.
        Activity screen = start(MedicationActivity.class, "DATA", 9);
        waitForText(screen, "api/PatientMedications/9", "No available medications");
        assertTrue(shown(screen, R.id.no_data));

        ((TabLayout) screen.findViewById(R.id.my_tabLayout)).getTabAt(1).select();
        waitForText(screen, "GetAppointmentsByPatient/9/Finished", "No available medication prescription");
    }

    @Test
    public void patientWithoutRecordShowsNoMedications() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // Patient 8 has no record at all, yet the tab still ends in the same empty state.
        Activity screen = start(MedicationActivity.class, "DATA", 8);
        waitForText(screen, "api/PatientMedications/8", "No available medications");
        assertTrue(shown(screen, R.id.no_data));
    }

    @Test
    public void aRowWithoutDoctorShowsNoOtherRowsDoctor() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // Nine rows, ids 911 to 919, carry a doctor. Row 920 has its Doctor removed after being
        // added, and since the returned object is the stored row, the removal reaches the table.
        for (int id = 911; id < 920; id++) addAppointment(id, 7, "Finished", null, null);
        addAppointment(920, 7, "Finished", null, null).remove("Doctor");
        Activity screen = start(MedicationActivity.class, "DATA", 7);
        ((TabLayout) screen.findViewById(R.id.my_tabLayout)).getTabAt(1).select();
        waitForText(screen, "GetAppointmentsByPatient/7/Finished", "سارة عادل");

        RecyclerView list = screen.findViewById(R.id.RV_my_data);
        // Scrolling rebinds the rows that left the top to the rows that come in at the bottom.
        list.scrollBy(0, 10_000);
        waitFor(() -> list.findViewHolderForAdapterPosition(9) != null);
        // Position 9 is the row without a Doctor, bound into a holder that last showed a doctor.
        // Only its date, formatted from the end time, may remain, so the binder must clear the
        // doctor texts.
        assertEquals(Arrays.asList("01 May 2024"), visibleTexts(list.findViewHolderForAdapterPosition(9).itemView));
    }

    @Test
    public void pastPrescriptionWithoutDateShowsUnspecified() {
        // The whole PrescriptionListResponse is passed as a Serializable extra. Its only item has
        // no date, so TV_date must read Unspecified.
        PrescriptionListResponse prescriptions = new Gson().fromJson("{\"data\":[{\"ProductName\":\"Augmentin\","
                + "\"Units\":\"1 tablet\",\"DrugTime\":\"after\",\"Doctor\":{\"FullName\":\"Sara Adel\"}}]}", PrescriptionListResponse.class);
        Activity screen = start(MedicationPrescriptionsActivity.class, "DATA", prescriptions);
        waitFor(() -> texts(screen).contains("Augmentin"));
        assertEquals("Unspecified", ((TextView) screen.findViewById(R.id.TV_date)).getText().toString());
    }
}
