/*
 * Exercises the calendar tab against backend slots for tomorrow: a free active slot at 10:00, an
 * inactive one at 10:15, and a booked, paid one at 10:30 with an appointment on it. openTomorrow
 * first checks that the load for today finds nothing. It then taps the second date of the strip
 * and waits for tomorrow's three slots, so every test starts from that state. The tests cover
 * activating and deactivating one slot, the day switch with its one or two confirmations, and the
 * path from a booked paid slot to its appointment and its cancellation. Each result is checked by
 * reading the slot and appointment rows the backend holds.
 */
package sched;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.ui.my_calendar.MyCalendarFragment;
import com.zenvenor.se7etak_for_doctors.ui.my_calendar.appointment.AppointmentDataActivity;

import org.junit.Test;

import java.time.LocalDate;

import app.model.Appointment;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.CalendarBinding;

/** The calendar of slots and the details of a booked slot's appointment. */
public class CalendarTest extends SchedTest {

    /**
     * Taken from the real clock, so slot dates and request paths follow the day the test runs.
     */
    private final LocalDate tomorrow = LocalDate.now().plusDays(1);
    private JsonObject free, inactive, booked;

    private MyCalendarFragment openTomorrow() {
        // The free slot leaves booked as null rather than false; the inactive one has it false.
        free = addSlot(601, tomorrow, 10, 0, true, null, false);
        inactive = addSlot(602, tomorrow, 10, 15, false, false, false);
        booked = addSlot(603, tomorrow, 10, 30, true, true, true);
        book(1301, booked);
        MyCalendarFragment screen = show(new MyCalendarFragment());
        CalendarBinding view = (CalendarBinding) screen.binding;
        // The screen first asks for today's slots; none were added for today, so the empty view
        // must show before a date is chosen.
        waitFor(() -> backend.received("GET", "GetAppointmentsByDate_ID/1/" + LocalDate.now()).size() == 1);
        waitFor(() -> shown(view.noDataLayout));
        // The date strip holds 15 days, and tapping position 1 is expected to request tomorrow's
        // slots.
        assertEquals(15, view.calendarView.getAdapter().getItemCount());
        row(view.calendarView, 1).performClick();
        waitFor(() -> screen.adapter.getItemCount() == 3);
        assertEquals(1, backend.received("GET", "GetAppointmentsByDate_ID/1/" + tomorrow).size());
        return screen;
    }

    /**
     * Reads the flag from the very object added to the table, so a change the backend makes to
     * that row is seen without a new lookup.
     */
    private boolean active(JsonObject slot) {
        return slot.get("IsActive").getAsBoolean();
    }

    @Test
    public void choosingADateListsItsSlotsAndTheIconsActivateAndDeleteThem() {
        MyCalendarFragment screen = openTomorrow();
        CalendarBinding view = (CalendarBinding) screen.binding;
        assertFalse(shown(view.noDataLayout));
        assertTrue(view.switchView.isChecked());
        assertEquals("10:00 AM - 10:15 AM", text(row(view.slotList, 0), R.id.slot_value));

        // Row 1 is the inactive slot: its icon activates it at once with one PUT, followed by a
        // second GET of tomorrow's slots.
        row(view.slotList, 1).findViewById(R.id.delete_image).performClick();
        waitFor(() -> backend.received("GET", "GetAppointmentsByDate_ID/1/" + tomorrow).size() == 2);
        assertEquals(1, backend.received("PUT", "/ActiveAppointmentSlot/602").size());
        assertTrue(active(inactive));
        assertEquals("Slot has been activated successfully", latestToast());

        // On an active slot the same icon first asks for confirmation, then sends a DELETE that
        // leaves the row in place but inactive.
        row(view.slotList, 0).findViewById(R.id.delete_image).performClick();
        assertEquals("Are you sure you want to deactivate this slot", confirmAlert());
        waitFor(() -> !active(free));
        assertEquals(1, backend.received("DELETE", "/DeleteAppointmentSlots/601").size());
        waitFor(() -> !screen.adapter.slots.get(0).isActive); // the reload is shown

        // a booked unpaid slot, in the row that showed the booked paid one, is drawn plain
        addSlot(611, tomorrow.plusDays(1), 9, 0, true, null, false);
        addSlot(612, tomorrow.plusDays(1), 9, 15, true, null, false);
        addSlot(613, tomorrow.plusDays(1), 9, 30, true, true, false);
        row(view.calendarView, 2).performClick();
        waitFor(() -> screen.adapter.slots.get(0).getAppointmentSlotId() == 611);
        assertEquals(Color.BLACK, ((TextView) row(view.slotList, 2).findViewById(R.id.slot_value)).getCurrentTextColor());

        // a day with no slots shows no_data and none of the previous day's slots
        row(view.calendarView, 3).performClick();
        waitFor(() -> shown(view.noDataLayout));
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void theDaySwitchDeletesAllSlotsAfterTwoConfirmationsAndActivatesThemAgain() {
        MyCalendarFragment screen = openTomorrow();
        CalendarBinding view = (CalendarBinding) screen.binding;
        // Unchecking does not stick at once: the switch stays on until both alerts are accepted
        // and the reload shows the day inactive.
        view.switchView.setChecked(false);
        assertTrue(view.switchView.isChecked());
        assertEquals("Are you sure you want to deactivate this day", confirmAlert());
        // The second alert comes because the day holds a booked slot; accepting it also leaves
        // appointment 1301 as Cancelled.
        assertEquals("Are you sure you want to cancel the calls with the patients at this day", confirmAlert());
        waitFor(() -> !active(free) && !active(booked));
        assertEquals("Cancelled", backend.find("Appointments", "AppointmentId", 1301).get("RequestStatus").getAsString());
        waitFor(() -> !view.switchView.isChecked());

        view.switchView.setChecked(true);
        // Turning the switch back on reactivates every slot of the day, including the one that was
        // inactive from the start.
        waitFor(() -> active(free) && active(inactive) && active(booked));
        assertEquals(1, backend.received("PUT", "/ActiveAllAppointmentSlotsPerDay/1/" + tomorrow).size());

        waitFor(() -> screen.adapter.slots.stream().allMatch(slot -> slot.isActive)); // the reload is shown
        // a day without bookings, chosen after one with a booking, asks once, without cancelling calls
        JsonObject later = addSlot(604, tomorrow.plusDays(1), 11, 0, true, false, false);
        row(view.calendarView, 2).performClick();
        waitFor(() -> screen.adapter.getItemCount() == 1);
        view.switchView.setChecked(false);
        assertEquals("Are you sure you want to deactivate this day", confirmAlert());
        waitFor(() -> !active(later));
    }

    @Test
    public void aBookedPaidSlotOpensItsAppointmentWhichCanBeCancelled() {
        MyCalendarFragment screen = openTomorrow();
        CalendarBinding view = (CalendarBinding) screen.binding;
        // Row 0 is tapped first: if a free slot started a screen, that intent would be the one
        // taken next and the class check would fail.
        row(view.slotList, 0).performClick();
        row(view.slotList, 2).performClick();
        Intent details = nextStarted(host);
        assertEquals(1, backend.received("GET", "/api/Appointments/GetAppointmentsBySlotId/").size());
        assertEquals(AppointmentDataActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the appointment found for the slot under Data, and its id
        // must be 1301.
        assertEquals(Integer.valueOf(1301), ((Appointment) details.getSerializableExtra("Data")).getAppointmentId());

        // The details screen is launched from that same intent, so it shows what the calendar
        // passed.
        AppointmentDataActivity activity = (AppointmentDataActivity) launch(details);
        ActionPanelBinding panel = (ActionPanelBinding) activity.binding;
        assertEquals("Nour Adel", panel.patientNameText.getText().toString());
        assertTrue(panel.fromTimeText.getText().toString().endsWith("10:30 AM"));
        assertTrue(panel.toTimeText.getText().toString().endsWith("10:45 AM"));
        panel.viewEmrButton.performClick();
        assertEquals(EMRFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Cancelling asks once and then finishes the screen; the DELETE path carries 1301, and
        // both the slot and the appointment rows change.
        panel.cancelButton.performClick();
        assertEquals("Are you sure you want to cancel the call with the patient", confirmAlert());
        waitFor(activity::isFinishing);
        assertEquals("Deleted successfully", latestToast());
        assertEquals(1, backend.received("DELETE", "/DeleteAppointmentSlots/1301").size());
        assertFalse(active(booked));
        assertEquals("Cancelled", backend.find("Appointments", "AppointmentId", 1301).get("RequestStatus").getAsString());
    }
}
