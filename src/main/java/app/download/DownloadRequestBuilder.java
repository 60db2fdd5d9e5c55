/*
 * Collects the three required values in the constructor and an optional priority that defaults to
 * MEDIUM; DownloadRequest's constructor copies them.
 */
package app.download;

/**
 * What a request needs: the URL, the directory, the file name and the priority.
 */
public class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Priority priority = Priority.MEDIUM;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
