/*
 * Gives the prescription tests a shared world. Before each test it logs doctor 1 in, adds two
 * started appointments to the backend tables, and fills the local drug table through the same
 * insert task the app uses. Tests then open the prescription tab in a bare AppCompatActivity, or
 * open screens from intents. Every controller created is kept in opened, so closeScreens can
 * pause, stop and destroy them after the test. chosenDiagnosis is the one piece of state the tab
 * writes back, through the callback it is given at construction.
 */
package rx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.cache.db.AppDatabase;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.drug.DrugDaoImpl;
import app.data.drug.InsertDrugsTask;
import app.data.prefs.UserSession;
import app.db.entity.MedicationEntity;
import app.model.Appointment;
import app.response.ResultListResponse;
import app.prescription.presenter.PrescriptionFragment;
import app.ui.binding.FilterFormBinding;
import app.ui.common.ActionDialog;
import support.BackendTest;

/**
 * Shared setup of the prescription tests: doctor 1 logged in, the drug table filled as the start
 * fills it, two appointments (901 for any diagnosis, 902 a COVID one), and the tab in a host.
 */
public abstract class RxTestBase extends BackendTest {

    /**
     * One shared parser, used both to build seed rows from lenient single-quoted JSON and to turn
     * backend rows into app models.
     */
    static final Gson GSON = new Gson();
    /**
     * Null until the tab reports a chosen diagnosis type; a fresh test instance starts it null,
     * which the waits in the tests depend on.
     */
    Integer chosenDiagnosis;
    /**
     * Every controller made by openTab or open, in creation order, so each can be torn down in
     * closeScreens.
     */
    final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void seed() throws Exception {
        login(1);
        // The null diagnose id is written as JSON null, so 901 starts with no diagnosis type while
        // 902 starts with type 1.
        backend.table("Appointments").add(appointmentJson(901, null));
        backend.table("Appointments").add(appointmentJson(902, 1));
        // two trade names that share a prefix, the longer one first
        backend.table("DrugIndexes").add(GSON.fromJson("{StaticId:4,TradeName:'Concor Plus',GenericName:'Bisoprolol/HCT',Shape:'Tablet'}", JsonObject.class));
        backend.table("DrugIndexes").add(GSON.fromJson("{StaticId:5,TradeName:'Concor',GenericName:'Bisoprolol',Shape:'Tablet'}", JsonObject.class));
        // The drug rows are wrapped under data, parsed as ResultListResponse and turned into
        // entities; the task is then called directly on this thread, so the table is filled before
        // any test step.
        JsonObject drugs = new JsonObject();
        drugs.add("data", backend.table("DrugIndexes"));
        ResultListResponse response = GSON.fromJson(drugs, ResultListResponse.class);
        List<MedicationEntity> entities = MedicationEntity.toEntity(response.getData());
        new InsertDrugsTask((DrugDaoImpl) AppDatabase.getInstance().getDrugDao(), entities).call();
    }

    void login(int countryId) {
        // The doctor row is deep-copied so setting countryId leaves the backend's own row
        // unchanged; the copy becomes the session user.
        JsonObject row = backend.find("Doctors", "doctorId", 1).deepCopy();
        row.addProperty("countryId", countryId);
        UserSession.instance.saveUser(GSON.fromJson(row, UserModel.class));
    }

    static JsonObject appointmentJson(int id, Integer diagnoseId) {
        JsonObject o = new JsonObject();
        o.addProperty("AppointmentId", id);
        // Each appointment gets its own patient: 7 for 901 and 8 for any other id.
        o.addProperty("PatientId", id == 901 ? 7 : 8);
        o.addProperty("DoctorId", 1);
        o.addProperty("RequestStatus", "Started");
        o.addProperty("PatientDiagnoseId", diagnoseId);
        return o;
    }

    Appointment appointment(int id) {
        // Reads the current backend row on every call, so a diagnosis saved earlier in a test is
        // part of the model.
        return GSON.fromJson(backend.find("Appointments", "AppointmentId", id), Appointment.class);
    }

    /** The prescription tab of an appointment, as the call's pager shows it, in a plain host. */
    PrescriptionFragment openTab(int appointmentId) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the built but not yet created activity, so it is in place before
        // setup runs onCreate and the tab inflates into it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        opened.add(controller);
        // The callback receives the appointment and the chosen type id; only the id is kept.
        PrescriptionFragment tab = new PrescriptionFragment(appointment(appointmentId), (a, id) -> chosenDiagnosis = id);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Returns only when both loads are done: two diagnosis types are shown, and the tab's list
        // holds as many lines as the backend has for the appointment.
        waitFor(() -> ((FilterFormBinding) tab.binding).diagnoseTypesGroup.getChildCount() == 2
                && tab.medications.size() == linesOf(appointmentId));
        return tab;
    }

    /** Presses the button of the confirmation dialog shown last. */
    static void confirm() {
        // Waits until the latest dialog is an ActionDialog, then clicks its single button; if
        // another kind of dialog was shown last, the wait does not end.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
        ((ActionDialog) ShadowDialog.getLatestDialog()).binding.button.performClick();
    }

    /** The row views that a list shows, laid out. */
    static List<String> rowTexts(RecyclerView list) {
        // RecyclerView binds rows only during layout, so the list is measured 1080 wide and at
        // most 4000 tall, then laid out before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return visibleTexts(list);
    }

    /** Starts the activity that the screen started, as launch() does, and closes it after the test. */
    Activity started(Activity from) {
        return open(nextStarted(from));
    }

    Activity open(Intent intent) {
        try {
            // The class comes from the intent's component; a name that does not resolve becomes an
            // IllegalStateException, so the test fails at once.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens left open would stay registered on the EventBus for the next test. */
    @After
    public void closeScreens() {
        // Each controller is taken through pause, stop and destroy in creation order, hosts from
        // openTab included.
        for (ActivityController<? extends Activity> controller : opened) controller.pause().stop().destroy();
    }

    int linesOf(int appointmentId) {
        // Counts the backend's prescription rows for one appointment, the figure the tab's list is
        // compared with before and after a delete.
        return backend.where("PatientMedicationPrescriptions", "AppointmentId", appointmentId).size();
    }
}
