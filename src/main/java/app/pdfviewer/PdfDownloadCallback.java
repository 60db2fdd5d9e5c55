/*
 * Download listener bound to one activity and one target file. It rebuilds the file path from
 * directory and fileName, so both must match where the download wrote the file.
 */
package app.pdfviewer;

import android.view.View;
import android.widget.Toast;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.download.DownloadError;
import app.download.OnDownloadListener;

/**
 * Callback for one download. onDownloadComplete() opens the saved file in the PDF view; onError()
 * only shows a toast with the error.
 */
public final class PdfDownloadCallback implements OnDownloadListener {
    public final MyPdfViewActivity activity;
    public final String directory;
    public final String fileName;

    @Override
    public void onDownloadComplete() {
        Toast.makeText(this.activity, "downloadComplete", Toast.LENGTH_LONG).show();
        // Joins directory and fileName; for example, "/cache" and "a.pdf" give /cache/a.pdf.
        File downloaded = new File(this.directory, this.fileName);
        this.activity.findCachedViewById(ViewIds.progressBar).setVisibility(View.GONE);
        PDFView pdfView = (PDFView)this.activity.findCachedViewById(ViewIds.pdfView);
        // Sets no password, opens at page index 0, swipes vertically and enables double-tap;
        // load() starts rendering only after all of these are set.
        PDFView.Configurator builder = pdfView.fromFile(downloaded);
        PageErrorListener errorListener = new PageErrorListener(this.activity);
        builder.password(null);
        builder.defaultPage(0);
        builder.enableSwipe(true);
        builder.swipeHorizontal(false);
        builder.enableDoubletap(true);
        builder.onPageError(errorListener);
        builder.load();
    }

    @Override
    public void onError(DownloadError error) {
        Toast.makeText(this.activity, "Error in downloading file : " + error, Toast.LENGTH_LONG).show();
    }

    public PdfDownloadCallback(MyPdfViewActivity activity, String directory, String fileName) {
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
    }
}
