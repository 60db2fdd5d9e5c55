package shared.ui.view.text.helper;

import android.widget.EditText;

import d.a.b.b.g.h_2;

public class ViewHelper {

    public static String getText(EditText field) {
        return h_2.P(field);
    }
}
