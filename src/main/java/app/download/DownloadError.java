/*
 * The value that deliverError passes to OnDownloadListener.onError; its two flags tell the kind of
 * failure apart, and toString yields the message.
 */
package app.download;

/**
 * Why a download failed: the server answered with an error status, or the connection or the file
 * failed.
 */
public class DownloadError {
    public final boolean serverError;
    public final boolean connectionError;
    public final String message;

    public DownloadError(String message, boolean serverError, boolean connectionError) {
        this.message = message;
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    @Override
    public String toString() {
        return message;
    }
}
