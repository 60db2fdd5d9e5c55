package shared.common.view.text.util;

import android.widget.EditText;

import d.a.b.b.g.h_2;

import java.util.Calendar;

public class TextInputUtils {

    /** A "yyyy-MM-dd" date as a Calendar (today when null). */
    public static Calendar toCalendar(String date) {
        return h_2.E(date);
    }

    public static boolean isBlank(EditText field) {
        return h_2.X(field);
    }

    public static String getText(EditText field) {
        return h_2.P(field);
    }

    public static boolean isEmpty(EditText field) {
        return h_2.X(field);
    }
}
