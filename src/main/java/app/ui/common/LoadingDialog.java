/*
 * Shows a blocking spinner with a message, creating one ProgressDialog on first use and reusing it
 * on every later call.
 */
package app.ui.common;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    public final Context context;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public ProgressDialog dialog;

    public void show(String message) {
        // Without a context nothing is shown; a null message falls back to Loading....
        if(context == null) return;
        if(message == null) {
            message = "Loading...";
        }

        if(dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }
}
