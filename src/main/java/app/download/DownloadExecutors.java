/*
 * Holds the downloader's two executors.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of the downloader: forDownloads runs the downloads in the background, forMainThread
 * delivers the callbacks on the main thread.
 */
public class DownloadExecutors {
    /**
     * At most three downloads run at once; further tasks wait in the pool's queue.
     */
    public final ExecutorService forDownloads = Executors.newFixedThreadPool(3);
    /**
     * A method reference to Handler.post on the main looper, so execute queues the runnable on the
     * main thread; the boolean post returns is dropped.
     */
    public final Executor forMainThread = new Handler(Looper.getMainLooper())::post;
}
