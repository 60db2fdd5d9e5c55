/*
 * Each check hands the field to CommonUtils and reports true when the registration form should
 * refuse it.
 */
package util.forms.input.text.validation;

import android.widget.EditText;

import common.util.CommonUtils;

/**
 * Checks of the registration form's fields.
 */
public class FieldChecks {

    public static String textOf(EditText field) {
        return CommonUtils.getText(field);
    }

    /**
     * A name is refused only when empty, so any non-empty text passes.
     */
    public static boolean isInvalidName(EditText field) {
        return CommonUtils.isEmpty(field);
    }

    public static boolean isInvalidEmail(EditText field) {
        return CommonUtils.isInvalidEmail(field);
    }

    public static boolean isInvalidPassword(EditText field) {
        return CommonUtils.isInvalidPassword(field);
    }

    /**
     * Exact, case-sensitive comparison of the two texts.
     */
    public static boolean passwordsDiffer(EditText password, EditText confirmation) {
        return !textOf(password).equals(textOf(confirmation));
    }
}
