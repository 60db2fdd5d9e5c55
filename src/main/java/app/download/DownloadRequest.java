/*
 * Carries one download's settings, progress state and callbacks, and sends start and error events
 * through the main-thread executor. A request is built from a DownloadRequestBuilder, gets its id
 * from DownloadRequestQueue.addRequest, and finish releases it. Callbacks run after the call that
 * scheduled them, so a listener that finish has already cleared by then is skipped.
 */
package app.download;

import java.util.HashMap;
import java.util.List;

/**
 * Request state plus four callback slots; DownloadRequest.finish clears the slots and removes the
 * request by its downloadId.
 */
public class DownloadRequest {

    /**
     * Set by DownloadRequestQueue.addRequest; finish uses it as the key to remove the request.
     */
    public int downloadId;
    public String userAgent;
    public String url;
    public HashMap<String,List<String>> headers;
    public String dirPath;
    public String fileName;
    /**
     * Left null by the constructor; deliverError and deliverStart compare it with CANCELLED, and
     * deliverError sets FAILED.
     */
    public Status status;
    public int sequenceNumber;
    public long downloadedBytes;
    public long totalBytes;
    public int readTimeout;
    public int connectTimeout;

    public Priority priority;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnStartListener onStartListener;
    public OnPauseListener onPauseListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        // headers and userAgent start null; the builder carries neither.
        this.headers = null;
        this.priority = builder.priority;

        // Both timeouts fall back to 20000 when the shared config has none yet
        DownloaderConfig config = DownloaderConfig.shared;
        // The recheck under the class lock keeps a value another thread set in the meantime; once
        // nonzero, the lock is skipped.
        if (config.readTimeout == 0) {
            synchronized (DownloaderConfig.class) {
                if (config.readTimeout == 0)
                    config.readTimeout = 20000;
            }
        }
        // Copied once, so later changes to the shared config do not reach this request.
        this.readTimeout = config.readTimeout;

        if (config.connectTimeout == 0) {
            synchronized (DownloaderConfig.class) {
                if (config.connectTimeout == 0)
                    config.connectTimeout = 20000;
            }
        }
        this.connectTimeout = config.connectTimeout;

        this.userAgent = null;
    }

    /**
     * Nulls every callback so the request keeps no listener references, then removes the entry for
     * downloadId from the queue's current requests.
     */
    public static void finish(DownloadRequest request) {
        request.onProgressListener = null;
        request.onDownloadListener = null;
        request.onStartListener = null;
        request.onPauseListener = null;
        DownloadRequestQueue.getInstance().currentRequests.remove(Integer.valueOf(request.downloadId));
    }

    /**
     * A cancelled request reports nothing. Otherwise status becomes FAILED at once, and the runnable
     * calls onDownloadListener.onError before cleanup because finish nulls the listener.
     */
    public void deliverError(final DownloadError error) {
        // The status check and the change to FAILED happen on the calling thread; only the
        // callback waits.
        if (status != Status.CANCELLED) {
            status = Status.FAILED;
            DownloaderCore.getInstance().executors.forMainThread.execute(new Runnable() {
                @Override
                public void run() {
                    if (onDownloadListener != null) {
                        onDownloadListener.onError(error);
                    }
                    // Runs whether or not a listener is set, so a failed request leaves
                    // currentRequests either way.
                    finish(DownloadRequest.this);
                }
            });
        }
    }

    /**
     * Schedules onStartListener.onStart() on the same executor; unlike deliverError, it leaves the
     * status unchanged and keeps the callbacks set.
     */
    public void deliverStart() {
        // The listener is read when the runnable runs, not now, so one set or cleared in between
        // counts.
        if (status != Status.CANCELLED) {
            DownloaderCore.getInstance().executors.forMainThread.execute(new Runnable() {
                @Override
                public void run() {
                    if (onStartListener != null) {
                        onStartListener.onStart();
                    }
                }
            });
        }
    }
}
