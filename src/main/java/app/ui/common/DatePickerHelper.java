/*
 * Wraps a DatePickerDialog that opens on a preset day and reports each picked day in two formats.
 * The constructor reads the start day from selectedDate and builds the dialog with its callback.
 * It keeps the DatePicker so setMinimumDate can limit it before show. After a pick, selectedDate
 * and the day, month and year fields hold the choice, with month zero-based as Calendar uses it.
 */
package app.ui.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerHelper {
    public final Context context;
    public final DatePickerListener listener;
    public DatePickerDialog dialog;
    public String selectedDate;
    public int day, month, year;
    public DatePicker picker;

    public interface DatePickerListener {
        void onDateSet(String isoDate, String date);
    }

    public DatePickerHelper(Context context, String selectedDate, DatePickerListener listener) {
        this.context = context;
        this.selectedDate = selectedDate;
        this.listener = listener;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // A null or unparseable selectedDate leaves the calendar on the current day, which becomes
        // the dialog's start.
        if (this.selectedDate != null) {
            try {
                Date selected = format.parse(this.selectedDate);
                calendar.setTime(selected);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Month arrives zero-based, so index 2 with day 5 builds Y-3-5. The parse accepts
            // single digits and formatting pads it to Y-03-05, while the display form becomes 05
            // March Y.
            String dateString = year + "-" + (month + 1) + "-" + dayOfMonth;
            Date date = new Date();
            DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            try {
                date = isoDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                this.selectedDate = isoDateFormat.format(date);
                this.listener.onDateSet(this.selectedDate, dateFormat.format(date));
                this.year = year;
                this.month = month;
                this.day = dayOfMonth;
            }
        }, year, month, day);
        picker = dialog.getDatePicker();

    }

    public void setMinimumDate(Calendar date) {
        picker.setMinDate(date.getTimeInMillis());
    }

    public void show() {
        dialog.show();
    }
}
