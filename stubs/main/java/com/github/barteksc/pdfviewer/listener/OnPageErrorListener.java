// Stand-in for com.github.barteksc:android-pdf-viewer's OnPageErrorListener (the library is not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
