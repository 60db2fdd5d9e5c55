/*
 * Handles page errors from the PDF viewer by showing a long toast on the given activity. The toast
 * names the failing page number as the viewer reports it; the throwable is not shown.
 */
package app.pdfviewer;

import android.widget.Toast;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

public final class PageErrorListener implements OnPageErrorListener {
    public final MyPdfViewActivity activity;

    @Override
    public final void onPageError(int page, Throwable t) {
        Toast.makeText(this.activity, "Error at page: " + page, Toast.LENGTH_LONG).show();
    }

    public PageErrorListener(MyPdfViewActivity activity) {
        this.activity = activity;
    }
}
