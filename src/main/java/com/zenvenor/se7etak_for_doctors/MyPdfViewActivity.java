/*
 * findCachedViewById memoises findViewById results per id in viewCache, and every view lookup in
 * onCreate goes through it. For downloads, the directory and file name used for the request are
 * passed unchanged to PdfDownloadCallback, so the callback looks for the file where the download
 * wrote it.
 */
package com.zenvenor.se7etak_for_doctors;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.HashMap;

import app.download.DownloadRequest;
import app.download.DownloadRequestBuilder;
import app.download.DownloadRequestQueue;
import app.pdfviewer.PageErrorListener;
import app.pdfviewer.PdfDownloadCallback;
import app.pdfviewer.ViewIds;

/**
 * Shows one PDF. ViewType "assets" opens a bundled file ("file" 1 = privacy policy, 2 = terms);
 * ViewType "internet" downloads "url" into the cache with the progress bar showing, and
 * PdfDownloadCallback opens the file once it is there.
 */
public class MyPdfViewActivity extends AppCompatActivity {
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A null result is also stored, but a stored null reads back as null, so that id is looked
        // up again next time.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pdf_view);
        PDFView pdfView = (PDFView) findCachedViewById(ViewIds.pdfView);
        String viewType = getIntent().getStringExtra("ViewType");
        // A missing or unknown ViewType matches neither branch, so nothing is loaded and the
        // progress bar keeps its current state.
        if ("assets".equals(viewType)) {
            findCachedViewById(ViewIds.progressBar).setVisibility(View.GONE);
            // A missing "file" extra counts as 1; any value other than 1 opens terms.pdf.
            String asset = getIntent().getIntExtra("file", 1) == 1 ? "privacy.pdf" : "terms.pdf";
            pdfView.fromAsset(asset).onPageError(new PageErrorListener(this)).load();
        } else if ("internet".equals(viewType)) {
            String url = getIntent().getStringExtra("url");
            String directory = getCacheDir().getPath();
            // The last path segment names the cache file; for example, a url whose path ends in
            // /docs/report.pdf is saved as report.pdf.
            String fileName = Uri.parse(url).getLastPathSegment();
            DownloadRequest request = new DownloadRequest(new DownloadRequestBuilder(url, directory, fileName));
            request.onDownloadListener = new PdfDownloadCallback(this, directory, fileName);
            DownloadRequestQueue.getInstance().addRequest(request);
        }
    }
}
