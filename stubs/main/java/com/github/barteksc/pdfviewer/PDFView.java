// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (the library is not served and renders
// through native pdfium). It reads the document it is given, counts its pages and shows the document's
// name and page count as text instead of drawing the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private String documentName;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file.getName(), () -> new FileInputStream(file));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, () -> getContext().getAssets().open(assetName));
    }

    public String getDocumentName() {
        return documentName;
    }

    public int getPageCount() {
        return pageCount;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final String name;
        private final Source source;
        private OnPageErrorListener onPageErrorListener;
        private int defaultPage;

        Configurator(String name, Source source) {
            this.name = name;
            this.source = source;
        }

        /**
         * The password is ignored; the library needs it to open encrypted documents.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Ignored here, as are swipeHorizontal and enableDoubletap; the library applies them to
         * its gestures.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        /**
         * Runs synchronously and sends any failure to the page-error listener with defaultPage as
         * the page; the library loads in the background and reports a failed load to its
         * OnErrorListener.
         */
        public void load() {
            documentName = name;
            pageCount = 0;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document: " + name);
                Matcher matcher = PAGE.matcher(text);
                while (matcher.find()) pageCount++;
                if (pageCount == 0) throw new IOException("No pages in " + name);
                setText(name + " (" + pageCount + (pageCount == 1 ? " page)" : " pages)"));
            } catch (IOException e) {
                setText(name);
                if (onPageErrorListener != null) onPageErrorListener.onPageError(defaultPage, e);
            }
        }
    }
}
