/*
 * Drives the weekly schedule tab and the shift screen of one day against the backend Schedules
 * rows of doctor 1. openSchedule waits for the seven day rows. openDay taps a day and launches the
 * ShiftActivity it started, and the add and delete sheets are reached from there. The tests check
 * several things: shifts grouped from Sunday, and resuming reloads without adding days. They also
 * check what a new shift posts and stores, and the order of the add form's checks, including
 * overlap and half-hour rounding. Last come the two ways a shift is ended: from today, or from a
 * later date with a choice about its slots.
 */
package sched;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.my_schedule.MyScheduleFragment;
import com.zenvenor.se7etak_for_doctors.ui.my_schedule.shift.ShiftActivity;

import org.junit.Test;

import java.time.LocalDate;

import app.model.schedule.DaySchedule;
import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.FabListBinding;
import app.ui.binding.RadioFormBinding;
import app.ui.binding.DeleteShiftFormBinding;
import backend.Backend;

/** The weekly schedule and the shifts of one day (add, checks, delete). */
public class ScheduleTest extends SchedTest {

    /**
     * Taken from the real clock; new shifts start on it and the pickers are set from it.
     */
    private final LocalDate tomorrow = LocalDate.now().plusDays(1);

    private RecyclerView openSchedule() {
        MyScheduleFragment screen = show(new MyScheduleFragment());
        RecyclerView list = ((ConstraintRecyclerBinding) screen.binding).itemList;
        // Always seven rows, one per weekday, whether or not a day has shifts.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        return list;
    }

    /** The shift screen of a day, opened the way the schedule opens it. */
    private ShiftActivity openDay(int day) {
        RecyclerView list = openSchedule();
        row(list, day).performClick();
        // The schedule's intent is launched as it is, so the shift screen gets the same day data
        // the schedule passed.
        return (ShiftActivity) launch(nextStarted(host));
    }

    private RadioFormBinding openAddSheet(ShiftActivity screen) {
        ((FabListBinding) screen.binding).addButton.performClick();
        // The sheet's binding exists only once its view is made, so the test waits for it before
        // returning.
        waitFor(() -> screen.addShiftDialog.binding != null);
        return (RadioFormBinding) screen.addShiftDialog.binding;
    }

    /**
     * Each time picker is opened by its own field's click and confirmed at once, start before end.
     */
    private void times(RadioFormBinding form, int fromHour, int fromMinute, int toHour, int toMinute) {
        form.startTimeInput.performClick();
        pickTime(fromHour, fromMinute);
        form.endTimeInput.performClick();
        pickTime(toHour, toMinute);
    }

    @Test
    public void theWeekGroupsTheDoctorsShiftsByDayFromSundayAndADayOpensItsShifts() {
        RecyclerView list = openSchedule();
        assertEquals(1, backend.received("GET", "/GetAppointmentsShcedule/1").size());
        assertEquals("Sunday", text(row(list, 0), R.id.day_value));
        // Two shifts of one day are joined by a newline on one line of text, in 12-hour form with
        // AM or PM.
        assertEquals("09:00 AM - 01:00 PM\n05:00 PM - 08:30 PM", text(row(list, 0), R.id.shift_value));
        assertEquals("No shifts on this day", text(row(list, 1), R.id.shift_value));
        assertEquals("Tuesday", text(row(list, 2), R.id.day_value));
        assertEquals("10:00 AM - 02:00 PM", text(row(list, 2), R.id.shift_value));

        row(list, 0).performClick();
        Intent day = nextStarted(host);
        assertEquals(ShiftActivity.class.getName(), day.getComponent().getClassName());
        DaySchedule sunday = (DaySchedule) day.getSerializableExtra("data");
        // Day 0 is Sunday, the first row, and its data holds both of its shifts.
        assertEquals(Integer.valueOf(0), sunday.dayId);
        assertEquals(2, sunday.dataList.size());
    }

    @Test
    public void aSaturdayShiftLandsOnTheLastDayAndResumingDoesNotRepeatTheDays() {
        // Schedule 3 is copied and moved to DayNo 6, so the same hours must show under Saturday at
        // position 6 while position 1 stays empty.
        JsonObject saturday = backend.find("Schedules", "ShceduleId", 3).deepCopy();
        saturday.addProperty("ShceduleId", 9);
        saturday.addProperty("DayNo", 6);
        backend.table("Schedules").add(saturday);
        RecyclerView list = openSchedule();
        assertEquals("Saturday", text(row(list, 6), R.id.day_value));
        assertEquals("10:00 AM - 02:00 PM", text(row(list, 6), R.id.shift_value));
        assertEquals("No shifts on this day", text(row(list, 1), R.id.shift_value));

        // Pausing and resuming the host makes the tab fetch a second time; there must still be
        // seven rows, with Tuesday's hours unchanged.
        hostController.pause().resume();
        waitFor(() -> backend.received("GET", "/GetAppointmentsShcedule/1").size() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("10:00 AM - 02:00 PM", text(row(list, 2), R.id.shift_value));
    }

    @Test
    public void aNewShiftIsPostedForTheDayAndTheScheduleShowsIt() {
        ShiftActivity screen = openDay(0);
        RecyclerView shifts = ((FabListBinding) screen.binding).itemList;
        assertEquals("09:00 AM", text(row(shifts, 0), R.id.tv_start_time));
        assertEquals("07 January 2024", text(row(shifts, 0), R.id.tv_start_date));
        assertEquals("Indefinite", text(row(shifts, 0), R.id.tv_end_date));
        assertEquals("25 February 2024", text(row(shifts, 1), R.id.tv_end_date));
        // The second shift already has an end date, and its row has no delete button.
        assertFalse(shown(row(shifts, 1).findViewById(R.id.btn_delete)));

        RadioFormBinding form = openAddSheet(screen);
        // 16:25 is shown as 04:30 PM, because a picked time is rounded to the nearest half hour.
        times(form, 14, 0, 16, 25);
        assertEquals("04:30 PM", form.endTimeInput.getText().toString());
        form.startDateInput.performClick();
        pickDate(tomorrow);
        // An end date is picked and then indefinite is chosen, so the stored row must have no
        // EndDate at all.
        form.specificRadio.setChecked(true); // an end date, then indefinite after all
        form.endDateInput.performClick();
        pickDate(tomorrow.plusWeeks(1));
        ((RadioButton) form.rootView.findViewById(R.id.rb_indefinite)).setChecked(true);
        form.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("Shifts added successfully", latestToast());

        // The POST body holds a data array, and its first item carries the start date in ISO form.
        JsonObject sent = backend.received("POST", "/api/AppointmentsShcedule").get(0).object().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(tomorrow.toString(), sent.get("StartDate").getAsString());
        JsonObject added = backend.find("Schedules", "ShceduleId", 5);
        // Hours are stored as decimals: 14:00 becomes 14.0 and the rounded 16:30 becomes 16.5.
        assertEquals("14.0", added.get("FromHour").getAsString());
        assertEquals("16.5", added.get("ToHour").getAsString());
        assertEquals(0, added.get("DayNo").getAsInt());
        assertEquals(1, added.get("DoctorId").getAsInt());
        assertFalse(added.has("EndDate"));
        RecyclerView week = openSchedule();
        // Reopening the week must show the new hours among Sunday's shifts.
        assertTrue(text(row(week, 0), R.id.shift_value).contains("02:00 PM - 04:30 PM"));
    }

    @Test
    public void emptyZeroAndOverlappingShiftsAreRefusedAndAnEndedShiftIsNoObstacle() {
        ShiftActivity screen = openDay(0);
        RadioFormBinding form = openAddSheet(screen);
        // The checks run in a fixed order, start time, end time and then start date, and each
        // submit reports only the first value still missing.
        form.submitButton.performClick();
        assertEquals("Please select start time", latestToast());
        form.startTimeInput.performClick();
        pickTime(10, 0);
        form.submitButton.performClick();
        assertEquals("Please select end time", latestToast());
        form.endTimeInput.performClick();
        pickTime(12, 0);
        form.submitButton.performClick();
        assertEquals("Please select start date", latestToast());
        form.startDateInput.performClick();
        pickDate(tomorrow);

        form.submitButton.performClick();
        // 10:00 to 12:00 lies inside 09:00 to 13:00, so the overlap alert names both shifts;
        // confirmAlert presses its button to dismiss it.
        assertEquals("This shift 10:00 AM - 12:00 PM overlaps with the shift 09:00 AM - 01:00 PM", confirmAlert());
        times(form, 8, 0, 9, 0);
        form.submitButton.performClick();
        // Ending at 09:00, exactly where the other shift starts, still counts as an overlap, so
        // touching ends are refused.
        assertEquals("This shift 08:00 AM - 09:00 AM overlaps with the shift 09:00 AM - 01:00 PM", confirmAlert());
        times(form, 8, 0, 14, 0); // encloses it
        form.submitButton.performClick();
        assertEquals("This shift 08:00 AM - 02:00 PM overlaps with the shift 09:00 AM - 01:00 PM", confirmAlert());
        times(form, 0, 5, 1, 0);
        form.submitButton.performClick();
        // 00:05 rounds to 00:00, and a shift starting then is refused as invalid and shown as
        // 00:00 AM.
        assertEquals("This shift 00:00 AM - 01:00 AM is invalid", latestToast());
        times(form, 18, 25, 18, 35); // both round to half past
        // 18:25 and 18:35 both round to 18:30; this check fires when the end is picked, without a
        // submit, and clears the end field.
        assertEquals("The end time must be after the start time", latestToast());
        assertEquals("", form.endTimeInput.getText().toString());
        assertTrue(backend.received("POST", "/api/AppointmentsShcedule").isEmpty());

        // 18:00 to 19:00 passes every check, so it is posted, the screen finishes and the row is
        // stored as id 5.
        times(form, 18, 0, 19, 0);
        form.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("18.0", backend.find("Schedules", "ShceduleId", 5).get("FromHour").getAsString());
    }

    @Test
    public void deletingAShiftFromTodaySetsItsEndDate() {
        ShiftActivity screen = openDay(0);
        row(((FabListBinding) screen.binding).itemList, 0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> screen.deleteShiftDialog.binding != null);
        ((DeleteShiftFormBinding) screen.deleteShiftDialog.binding).submitButton.performClick();
        // The confirmation text names the shift's times before anything is sent.
        assertEquals("Are you sure you want to delete this working shift 09:00 AM - 01:00 PM ?", confirmAlert());
        waitFor(screen::isFinishing);
        assertEquals("The shift deleted successfully", latestToast());
        assertEquals(1, backend.received("PUT", "/UpdateAppointmentsShceduleEndDate/0").size());
        // Ending from today stores today at midnight in ISO local form as the shift's EndDate.
        assertEquals(LocalDate.now() + "T00:00:00", backend.find("Schedules", "ShceduleId", 1).get("EndDate").getAsString());
    }

    @Test
    public void aLaterEndNeedsItsDateAndSendsTheChosenSlotOption() {
        // Both slots fall two weeks after the next Sunday, past the end date chosen below: a
        // booked paid one at 10:00 and a free one at 11:00.
        JsonObject keptBooked = addSlot(701, nextSunday().plusWeeks(2), 10, 0, true, true, true);
        JsonObject removedFree = addSlot(702, nextSunday().plusWeeks(2), 11, 0, true, null, false);
        ShiftActivity screen = openDay(0);
        row(((FabListBinding) screen.binding).itemList, 0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> screen.deleteShiftDialog.binding != null);
        DeleteShiftFormBinding sheet = (DeleteShiftFormBinding) screen.deleteShiftDialog.binding;
        sheet.laterRadio.setChecked(true);
        // Choosing the later option reveals the extra layout with the date field and the slot
        // options.
        assertTrue(shown(sheet.extraLayout));
        ((RadioButton) sheet.root.findViewById(R.id.rb_delete_empty)).setChecked(true);
        sheet.submitButton.performClick();
        // Submitting without a date is refused with a toast.
        assertEquals("Please select delete date", latestToast());

        // The end falls one week after the next Sunday, a week before both slots.
        LocalDate end = nextSunday().plusWeeks(1);
        sheet.inputField.performClick();
        pickDate(end);
        sheet.submitButton.performClick();
        confirmAlert();
        waitFor(screen::isFinishing);
        Backend.Request put = backend.received("PUT", "/UpdateAppointmentsShceduleEndDate/-1").get(0);
        assertEquals(end.toString(), put.object().get("EndDate").getAsString());
        // With the empty-slots option the booked slot past the end stays and the free one is
        // removed; contains compares by JsonObject equality.
        assertTrue(backend.table("AppointmentSlots").contains(keptBooked));
        assertFalse(backend.table("AppointmentSlots").contains(removedFree));
    }

    private static LocalDate nextSunday() {
        // Starts from tomorrow, so today is never returned even on a Sunday; getValue is 7 for
        // Sunday.
        LocalDate d = LocalDate.now().plusDays(1);
        while (d.getDayOfWeek().getValue() != 7) d = d.plusDays(1);
        return d;
    }
}
