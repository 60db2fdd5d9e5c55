package util.forms.input.text.validation;

import android.widget.EditText;

import d.a.b.b.g.h_2;

/**
 * Checks of the registration form's fields.
 */
public class FieldChecks {

    public static String textOf(EditText field) {
        return h_2.P(field);
    }

    public static boolean isInvalidName(EditText field) {
        return h_2.X(field);
    }

    public static boolean isInvalidEmail(EditText field) {
        return h_2.U(field);
    }

    public static boolean isInvalidPassword(EditText field) {
        return h_2.W(field);
    }

    public static boolean passwordsDiffer(EditText password, EditText confirmation) {
        return !textOf(password).equals(textOf(confirmation));
    }
}
