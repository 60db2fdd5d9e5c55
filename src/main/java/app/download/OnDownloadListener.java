/*
 * Callback contract for a download's final outcome, either success or a DownloadError.
 */
package app.download;

/**
 * Download listener: onDownloadComplete() when the file is complete, onError(error) when the
 * download failed. Both run on the main thread.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(DownloadError error);
}
