/*
 * Reads EditText contents through CommonUtils and turns them into form checks: text, whole
 * numbers, password rules and whether two fields match. isInvalidNumber guards getInt, which
 * parses without catching.
 */
package helper.ui.view.text.input;

import android.widget.EditText;

import common.util.CommonUtils;

/**
 * Reading and checking form fields.
 */
public class FormUtils {

    public static String getText(EditText field) {
        return CommonUtils.getText(field);
    }

    /** The field's whole number; call only after isInvalidNumber returned false. */
    public static int getInt(EditText field) {
        return Integer.parseInt(getText(field));
    }

    public static boolean isInvalidPassword(EditText field) {
        return CommonUtils.isInvalidPassword(field);
    }

    public static boolean isNotMatching(EditText first, EditText second) {
        return !getText(first).equals(getText(second));
    }

    /** True unless the field holds a whole number above zero. */
    public static boolean isInvalidNumber(EditText field) {
        try {
            // Parse failures land in the catch, including empty text and values beyond int range;
            // "0" and "-5" parse but are still refused.
            return getInt(field) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
