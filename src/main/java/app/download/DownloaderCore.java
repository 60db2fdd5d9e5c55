/*
 * Lazy singleton: the first getInstance call builds the core, and synchronization keeps two
 * concurrent first calls from creating two executor sets.
 */
package app.download;

/**
 * The downloader's core: holds the executors, created once.
 */
public class DownloaderCore {
    private static DownloaderCore instance;

    public final DownloadExecutors executors = new DownloadExecutors();

    public static synchronized DownloaderCore getInstance() {
        if (instance == null) instance = new DownloaderCore();
        return instance;
    }
}
