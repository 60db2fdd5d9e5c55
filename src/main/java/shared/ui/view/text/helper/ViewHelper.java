/*
 * Reads an EditText's text by delegating to CommonUtils.getText.
 */
package shared.ui.view.text.helper;

import android.widget.EditText;

import common.util.CommonUtils;

public class ViewHelper {

    public static String getText(EditText field) {
        return CommonUtils.getText(field);
    }
}
