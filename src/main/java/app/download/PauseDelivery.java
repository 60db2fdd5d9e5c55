/*
 * Runnable wrapper, so the pause callback can be posted to an executor.
 */
package app.download;

/**
 * Calls only onPauseListener.onPause(); the request keeps its callbacks and stays registered
 * afterward.
 */
public class PauseDelivery implements Runnable {

    public final DownloadRequest request;

    public PauseDelivery(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // A request with no pause listener is skipped without error.
        if (request.onPauseListener != null)
            request.onPauseListener.onPause();
    }

}
