/*
 * One shared instance holds these settings, and any caller may read or overwrite its public,
 * mutable timeout fields.
 */
package app.download;

/**
 * Shared settings of the downloader: the read and connect timeouts in milliseconds (0 until a
 * request sets the default).
 */
public class DownloaderConfig {
    public static final DownloaderConfig shared = new DownloaderConfig();

    public int readTimeout;
    public int connectTimeout;
}
