/*
 * Lifecycle states: DownloadTask sets RUNNING, then COMPLETED, and checks for CANCELLED.
 */
package app.download;

/**
 * Status of a request.
 */
public enum Status {
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
