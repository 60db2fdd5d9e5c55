/*
 * Base for the schedule-area tests. Before each test it saves doctor 1 from the backend as the
 * session user. Its helpers host a fragment, drive date, time and alert dialogs, lay out list
 * rows, and add slot and appointment rows to the backend tables. show replaces host and
 * hostController on every call, so only the latest host stays reachable. The picker helpers act on
 * the dialog shown last, so they must be called right after the click that opens it.
 */
package sched;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.model.UserModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.data.prefs.UserSession;
import app.ui.common.ActionDialog;
import backend.Backend;
import support.BackendTest;

/** Signs doctor 1 in and hosts the screens of the appointment, calendar and schedule area. */
public abstract class SchedTest extends BackendTest {

    protected AppCompatActivity host;
    protected ActivityController<AppCompatActivity> hostController;

    @Before
    public void signIn() {
        UserSession.instance.saveUser(Backend.GSON.fromJson(backend.find("Doctors", "doctorId", 1), UserModel.class));
    }

    /** Shows a tab fragment in an activity of its own, as the main shell's tab would. */
    protected <F extends Fragment> F show(F fragment) {
        // A new activity on every call; the previous host is not closed here.
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = hostController.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> true);
        return fragment;
    }

    /** Sets the date picker that a click opened and confirms it (month 1-12). */
    protected static void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, so LocalDate's 1 to 12 month is lowered by
        // one: a March date is passed as month 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    protected static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is in 24-hour form, as the tests pass 14 or 18 for afternoon and evening times.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** The alert on screen: its text, after which its button is pressed. */
    protected static String confirmAlert() {
        ActionDialog alert = null;
        // Scans every dialog shown so far and keeps the last one that is an ActionDialog and still
        // showing, so alerts already dismissed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ActionDialog && d.isShowing()) alert = (ActionDialog) d;
        // With no alert showing, the test fails at once rather than waiting.
        if (alert == null) throw new AssertionError("no alert is showing");
        // The text is read before the button is pressed, because pressing may dismiss the alert.
        String text = alert.binding.contentText.getText().toString();
        alert.binding.button.performClick();
        waitFor(() -> true);
        return text;
    }

    protected static View row(RecyclerView list, int position) {
        // Measured 1080 wide and at most 4000 tall, then laid out so the holder for the position
        // exists; a position not laid out yields a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A slot of doctor 1 on a day, from an hour and minute, fifteen minutes long. */
    protected JsonObject addSlot(int id, LocalDate day, int hour, int minute, boolean active, Boolean booked, boolean paid) {
        JsonObject slot = new JsonObject();
        slot.addProperty("AppointmentSlotId", id);
        slot.addProperty("DoctorId", 1);
        // getDayOfWeek runs Monday 1 to Sunday 7, so taking it modulo 7 gives Sunday 0 through
        // Saturday 6; for example Sunday is 7 % 7 = 0.
        slot.addProperty("DayNo", day.getDayOfWeek().getValue() % 7);
        slot.addProperty("FromTime", String.format("%sT%02d:%02d:00", day, hour, minute));
        // ToTime keeps the hour and adds 15 to the minute, so 10:30 gives 10:45.
        slot.addProperty("ToTime", String.format("%sT%02d:%02d:00", day, hour, minute + 15));
        slot.addProperty("IsActive", active);
        // A null booked is written as JSON null rather than false.
        slot.addProperty("IsBooked", booked);
        slot.addProperty("IsPaid", paid);
        backend.table("AppointmentSlots").add(slot);
        return slot;
    }

    /** A pending appointment of patient Nour Adel booked on a slot. */
    protected JsonObject book(int id, JsonObject slot) {
        // Appointment 101 serves as a template and is deep-copied, so the seed row is untouched;
        // the copy gets the new id, the slot id, Pending status and the patient name shown in the
        // details test.
        JsonObject a = backend.find("Appointments", "AppointmentId", 101).deepCopy();
        a.addProperty("AppointmentId", id);
        a.addProperty("AppointmentSlotId", slot.get("AppointmentSlotId").getAsInt());
        a.addProperty("RequestStatus", "Pending");
        // The embedded slot is a deep copy, so later changes to the table's slot object do not
        // appear inside the appointment.
        a.add("AppointmentSlot", slot.deepCopy());
        a.getAsJsonObject("Patient").addProperty("FullName", "Nour Adel");
        backend.table("Appointments").add(a);
        return a;
    }

    protected static String latestToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
