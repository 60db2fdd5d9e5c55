/*
 * A Runnable that reports a finished download to the request's listener and then releases the
 * request from the queue.
 */
package app.download;

/**
 * Calls onDownloadComplete() and then finishes the request; reversing the two would null the
 * listener before it runs.
 */
public class CompleteDelivery implements Runnable {

    public final DownloadRequest request;

    public CompleteDelivery(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // A request with no listener is still finished and removed.
        if (request.onDownloadListener != null) {
            request.onDownloadListener.onDownloadComplete();
        }
        DownloadRequest.finish(request);
    }
}
