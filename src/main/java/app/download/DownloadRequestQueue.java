/*
 * A process-wide single instance that holds the running downloads and starts each one as it is
 * added.
 */
package app.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queue of running requests, by id. addRequest(request) gives the request an id, keeps it and
 * starts its download in the background; the request leaves the map once its result is delivered.
 */
public class DownloadRequestQueue {
    private static final DownloadRequestQueue instance = new DownloadRequestQueue();

    /**
     * ConcurrentHashMap lets entries be added and removed from different threads, as finish runs
     * on the main thread.
     */
    public final Map<Integer, DownloadRequest> currentRequests = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    public static DownloadRequestQueue getInstance() {
        return instance;
    }

    public int addRequest(DownloadRequest request) {
        // incrementAndGet gives unique ids from 1 up, so 0 never names a queued request; the id is
        // set before put and execute.
        request.downloadId = ids.incrementAndGet();
        currentRequests.put(request.downloadId, request);
        DownloaderCore.getInstance().executors.forDownloads.execute(new DownloadTask(request));
        return request.downloadId;
    }
}
