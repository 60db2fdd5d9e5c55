package e.b.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of the downloader: b runs the downloads in the background, c delivers the callbacks
 * on the main thread.
 */
public class b {
    public final ExecutorService b = Executors.newFixedThreadPool(3);
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
