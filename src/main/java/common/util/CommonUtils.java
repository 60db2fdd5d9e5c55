/*
 * Static helpers used across screens; nothing is kept between calls. The date helpers build a new
 * SimpleDateFormat with Locale.US on each call, so digits and month names do not follow the device
 * language.
 */
package common.util;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvenor.se7etak_for_doctors.Se7etakApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own static helpers: form field text and checks, date reformatting, resource strings,
 * inflating rows.
 */
public class CommonUtils {

    /**
     * Pattern of the server's date-times, read by formatServerDay; the quoted T is a literal
     * separator.
     */
    public static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    /** Trimmed text of a field. */
    public static String getText(EditText field) {
        // Trims leading and trailing blanks, so "  a " counts as "a" in every check below.
        return field.getText().toString().trim();
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText field) {
        return getText(field).isEmpty();
    }

    /** True when the field does not hold an e-mail address. */
    public static boolean isInvalidEmail(EditText field) {
        // The empty check short-circuits, so the pattern only runs on non-blank text.
        return isEmpty(field) || !Patterns.EMAIL_ADDRESS.matcher(getText(field)).matches();
    }

    /** True when the field holds no usable password (empty or shorter than 6 characters). */
    public static boolean isInvalidPassword(EditText field) {
        // Length is counted after trimming: "  abc  " has length 3 and is invalid, while "abcdef"
        // is valid.
        return getText(field).length() < 6;
    }

    /** The text without its last character, e.g. the trailing separator of a joined list. */
    public static String dropLastChar(String text) {
        // null and "" are returned unchanged; "a,b," gives "a,b".
        return text == null || text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** A string resource of the application. */
    public static String getString(int resId) {
        return Se7etakApp.getStringResource(resId);
    }

    /** A period or repeat unit as shown: first letter upper-cased ("day" gives "Day"). */
    public static String capitalize(String unit) {
        if (unit == null || unit.isEmpty()) return unit;
        // Locale.US keeps the upper-casing independent of the device language.
        return unit.substring(0, 1).toUpperCase(Locale.US) + unit.substring(1);
    }

    /** Reformats a date from one pattern to another; an unreadable date is returned unchanged. */
    public static String convertDateFormat(String inPattern, String outPattern, String date) {
        // A null date gives an empty string, not null.
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.US).parse(date);
            return new SimpleDateFormat(outPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** A server date-time shown as a day, e.g. "05 March 2021". */
    public static String formatServerDay(String date) {
        // Text that does not match SERVER_DATE comes back unchanged through convertDateFormat.
        return convertDateFormat(SERVER_DATE, "dd MMMM yyyy", date);
    }

    /** A "yyyy-MM-dd" date (a longer server date-time is read up to its day) as a Calendar. */
    public static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            try {
                // parse reads from the start and ignores trailing text, so a full server date-time
                // yields its day at midnight.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException e) {
                // On a parse failure, as for null, the Calendar keeps the current time.
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /** True from ten minutes before the given start time on; false for an unreadable time. */
    public static boolean isStartTimeReached(String fromTime, String pattern) {
        try {
            Date start = new SimpleDateFormat(pattern, Locale.US).parse(fromTime);
            // 10 * 60 * 1000 is 600000 ms; for a start at 14:30 this turns true at 14:20 device
            // time.
            return System.currentTimeMillis() >= start.getTime() - 10 * 60 * 1000L;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The context comes from parent, while root and attach decide attaching; with attach true,
        // LayoutInflater returns root rather than the new row.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
