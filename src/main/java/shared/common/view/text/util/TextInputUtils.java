/*
 * Thin wrappers over CommonUtils for reading a field's text, testing it for emptiness and turning
 * a date string into a Calendar.
 */
package shared.common.view.text.util;

import android.widget.EditText;

import common.util.CommonUtils;

import java.util.Calendar;

public class TextInputUtils {

    /** A "yyyy-MM-dd" date as a Calendar (today when null). */
    public static Calendar toCalendar(String date) {
        return CommonUtils.toCalendar(date);
    }

    /**
     * Gives the same answer as isEmpty, since both call CommonUtils.isEmpty.
     */
    public static boolean isBlank(EditText field) {
        return CommonUtils.isEmpty(field);
    }

    public static String getText(EditText field) {
        return CommonUtils.getText(field);
    }

    public static boolean isEmpty(EditText field) {
        return CommonUtils.isEmpty(field);
    }
}
