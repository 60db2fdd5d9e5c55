/*
 * Checks the two date-range search screens against the backend's seeded appointments for doctor 1.
 * Both read their range from two date pickers and send a GET whose path holds the doctor id, both
 * dates in ISO form, and a status filter: All for history and Finished for earnings. The history
 * tests check row texts, the colour of a cancelled status, which buttons each status shows, the
 * toasts for missing dates, and the empty state. The earnings test checks the fee text of a paid
 * and a free visit.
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

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;
import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;
import com.zenvenor.se7etak_for_doctors.ui.mycredit.MyCreditFragment;

import org.junit.Test;

import java.time.LocalDate;

import app.ui.binding.AppointmentSearchBinding;
import app.ui.binding.SearchBinding;

/** Appointment history and earnings, searched between two picked dates. */
public class HistoryAndCreditTest extends SchedTest {

    /**
     * The one range used by the history and earnings tests; the expected counts of four and two
     * rows depend on it.
     */
    private static final LocalDate MARCH_1 = LocalDate.of(2024, 3, 1), MARCH_31 = LocalDate.of(2024, 3, 31);

    @Test
    public void historyShowsEachAppointmentWithItsStatusAndOpensTheChatOfAFinishedOne() {
        MyAppointmentsFragment screen = show(new MyAppointmentsFragment());
        AppointmentSearchBinding form = (AppointmentSearchBinding) screen.binding;
        form.fromTimeInput.performClick();
        pickDate(MARCH_1);
        form.toTimeInput.performClick();
        pickDate(MARCH_31);
        // The chosen date is shown as a two-digit day, the full month name and the year, while the
        // request uses ISO form.
        assertEquals("01 March 2024", form.fromTimeInput.getText().toString());
        form.searchButton.performClick();
        waitFor(() -> screen.adapter.getItemCount() == 4);

        assertEquals(1, backend.received("GET", "/GetAppointmentsByDocorIdAndDates/1/2024-03-01/2024-03-31/All").size());
        assertFalse(shown(form.noDataLayout));
        View finished = row(form.resultList, 0), cancelled = row(form.resultList, 1);
        // Position 2 is not checked; position 3 carries the not-completed status.
        View notCompleted = row(form.resultList, 3);
        assertEquals("Ahmed Samir", text(finished, R.id.TV_patient_name));
        assertEquals("Mar 3, 10:00 AM", text(finished, R.id.TV_FromTime));
        assertEquals("Mar 3, 10:15 AM", text(finished, R.id.TV_ToTime));
        assertEquals("Completed", text(finished, R.id.TV_RequestStatus));
        assertEquals("Cancelled", text(cancelled, R.id.TV_RequestStatus));
        // A cancelled status is drawn in red, and its chat and record buttons are hidden, while a
        // finished row keeps its record button.
        assertEquals(Color.RED, ((TextView) cancelled.findViewById(R.id.TV_RequestStatus)).getCurrentTextColor());
        assertEquals("Not completed", text(notCompleted, R.id.TV_RequestStatus));
        assertFalse(shown(cancelled.findViewById(R.id.BT_chat)));
        assertFalse(shown(cancelled.findViewById(R.id.BT_view_emr)));
        assertTrue(shown(finished.findViewById(R.id.BT_view_emr)));

        finished.findViewById(R.id.BT_chat).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the id as a String extra, not an int, and isHistory set to true.
        assertEquals("11", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("isHistory", false));
    }

    @Test
    public void historyAsksForTheDatesFirstAndShowsTheEmptyStateWhenNothingMatches() {
        MyAppointmentsFragment screen = show(new MyAppointmentsFragment());
        AppointmentSearchBinding form = (AppointmentSearchBinding) screen.binding;
        // Each missing bound is reported in turn, start first and then end, and no search is sent
        // while either is missing.
        form.searchButton.performClick();
        assertEquals("Select start date", latestToast());
        form.fromTimeInput.performClick();
        pickDate(LocalDate.of(2023, 1, 1));
        form.searchButton.performClick();
        assertEquals("Select end date", latestToast());
        assertTrue(backend.received("GET", "GetAppointmentsByDocorIdAndDates").isEmpty());

        form.toTimeInput.performClick();
        pickDate(LocalDate.of(2023, 1, 31));
        form.searchButton.performClick();
        // A range with no appointments shows the empty layout and leaves the adapter empty.
        waitFor(() -> shown(form.noDataLayout));
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void earningsListOnlyFinishedAppointmentsWithTheirFeesInTheFeeView() {
        MyCreditFragment screen = show(new MyCreditFragment());
        SearchBinding form = (SearchBinding) screen.binding;
        form.fromTimeInput.performClick();
        pickDate(MARCH_1);
        form.toTimeInput.performClick();
        pickDate(MARCH_31);
        form.searchButton.performClick();
        waitFor(() -> screen.adapter.getItemCount() == 2);

        // Same path shape as history but ending in Finished, so only two rows come back for the
        // same range.
        assertEquals(1, backend.received("GET", "/GetAppointmentsByDocorIdAndDates/1/2024-03-01/2024-03-31/Finished").size());
        View paid = row(form.resultList, 0), free = row(form.resultList, 1);
        assertEquals("Mar 3, 10:00 AM", text(paid, R.id.TV_FromTime));
        assertEquals("Mar 3, 10:15 AM", text(paid, R.id.TV_ToTime));
        assertEquals("Ahmed Samir", text(paid, R.id.TV_patient_name));
        // A fee shows with two decimals and the currency code; the second row shows the word Free
        // in place of an amount.
        assertEquals("230.00 EGP", text(paid, R.id.TV_fees));
        assertEquals("Karim Hassan", text(free, R.id.TV_patient_name));
        assertEquals("Free", text(free, R.id.TV_fees));
    }
}
