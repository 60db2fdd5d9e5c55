/*
 * Tests the medical tests list and the two file viewers it opens. The list test loads patient 7's
 * tests and scrolls the RecyclerView so rows further down are bound before their views are read. A
 * row's attachment starts MyPdfViewActivity for a PDF or ImageViewActivity for an image, each with
 * the file's full backend URL. The viewer tests launch MyPdfViewActivity directly in internet or
 * assets mode. They check the PDF view's text, the cached file, the progress bar and the toast.
 */
package emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.MedicalTestsActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.pdf.ImageViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The medical tests of a record, and the viewers that open their files. */
public class MedicalTestsTest extends EmrTest {

    @Test
    public void testsListTheirResultsAndEachFileOpensItsViewer() {
        // Patient id 7 goes in as an int under DATA.
        Activity screen = start(MedicalTestsActivity.class, "DATA", 7);
        waitForText(screen, "api/PatientMedicalTests/7", "Chest X-ray");
        assertTrue(texts(screen).containsAll(Arrays.asList("Complete blood count", "Alpha Lab", "Downtown branch",
                "Tuesday, Apr 2, 2024", "View file")));
        RecyclerView list = screen.findViewById(R.id.RV_medical_tests);
        // Row 2 may not be laid out in the test window, so the list scrolls to it and waits for
        // its holder.
        list.scrollToPosition(2);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        View lipid = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(visibleTexts(lipid).containsAll(Arrays.asList("Lipid panel", "Beta Lab", "Unspecified")));
        // A test without a result file has its attachment button gone, and its missing detail
        // shows Unspecified.
        assertEquals(View.GONE, lipid.findViewById(R.id.BT_analysis_results_attachment).getVisibility());
        // The list goes back to the top so rows 0 and 1 are bound again before their buttons are
        // clicked.
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.BT_analysis_results_attachment).performClick();
        Intent pdf = nextStarted(screen);
        assertEquals(MyPdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("internet", pdf.getStringExtra("ViewType"));
        // The URL is the backend base joined with the file's path.
        assertEquals(backend.url() + "uploads/medical-tests/cbc-7.pdf", pdf.getStringExtra("url"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.BT_analysis_results_attachment).performClick();
        Intent image = nextStarted(screen);
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(backend.url() + "uploads/medical-tests/xray-7.png", image.getStringExtra("DATA"));
    }

    @Test
    public void pdfIsDownloadedThenShownAndTheProgressBarHidden() {
        MyPdfViewActivity screen = pdf(backend.url() + "uploads/medical-tests/cbc-7.pdf");
        // The download finishes asynchronously, so the test waits until the progress bar is
        // hidden, which marks success.
        waitFor(() -> !shown(screen, R.id.progressBar));

        // The PDF view's text names the file and its page count, and the cache holds exactly the
        // 872 bytes served.
        assertEquals("cbc-7.pdf (2 pages)", ((PDFView) screen.findViewById(R.id.pdfView)).getText().toString());
        assertEquals(872, new File(screen.getCacheDir(), "cbc-7.pdf").length());
        assertEquals("downloadComplete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadsSayWhyAndKeepTheProgressBar() {
        MyPdfViewActivity missing = pdf(backend.url() + "uploads/medical-tests/missing.pdf");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A 404 gives a toast naming the status, keeps the progress bar up, leaves the PDF view
        // empty and writes nothing to the cache.
        assertEquals("Error in downloading file : Server error 404", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(missing, R.id.progressBar));
        assertEquals("", ((PDFView) missing.findViewById(R.id.pdfView)).getText().toString());
        assertFalse(new File(missing.getCacheDir(), "missing.pdf").exists());

        // The toast is reset so the next wait sees only the new one. Port 1 on the loopback has no
        // server, which yields the Connection error message.
        ShadowToast.reset();
        pdf("http://127.0.0.1:1/uploads/none.pdf");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error in downloading file : Connection error"));
    }

    @Test
    public void bundledPrivacyAndTermsOpenWithoutDownloading() {
        // Assets mode without a file extra opens privacy.pdf, while file 2 opens terms.pdf, and
        // neither makes any request.
        MyPdfViewActivity privacy = start(MyPdfViewActivity.class, "ViewType", "assets");
        assertEquals("privacy.pdf (1 page)", ((PDFView) privacy.findViewById(R.id.pdfView)).getText().toString());
        assertFalse(shown(privacy, R.id.progressBar));

        Intent terms = new Intent(context(), MyPdfViewActivity.class).putExtra("ViewType", "assets").putExtra("file", 2);
        Activity termsScreen = launch(terms);
        assertEquals("terms.pdf (1 page)", ((PDFView) termsScreen.findViewById(R.id.pdfView)).getText().toString());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void imageViewerShowsImagesInTheImageViewAndPdfsInTheWebView() {
        // The trailing space in this URL does not stop it being shown as an image, nor being
        // fetched from the backend.
        Activity image = start(ImageViewActivity.class, "DATA", backend.url() + "uploads/medical-tests/xray-7.png ");
        assertTrue(shown(image, R.id.image));
        assertFalse(shown(image, R.id.webView));
        waitFor(() -> !backend.received("GET", "xray-7.png").isEmpty());

        // A .pdf address goes to the web view instead of the image view.
        Activity pdf = start(ImageViewActivity.class, "DATA", backend.url() + "uploads/medical-tests/cbc-7.pdf");
        assertFalse(shown(pdf, R.id.image));
        assertTrue(shown(pdf, R.id.webView));
    }

    private MyPdfViewActivity pdf(String url) {
        Intent intent = new Intent(context(), MyPdfViewActivity.class).putExtra("ViewType", "internet").putExtra("url", url);
        return (MyPdfViewActivity) launch(intent);
    }
}
