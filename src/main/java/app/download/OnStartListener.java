/*
 * Single-method callback invoked when a download request begins.
 */
package app.download;

/**
 * Start listener: onStart() runs on the main thread when the download starts.
 */
public interface OnStartListener {
    void onStart();
}
