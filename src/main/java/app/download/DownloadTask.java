/*
 * Runs one download request on the thread that executes it: sets it RUNNING, announces the start,
 * connects with the request's timeouts and optional User-Agent, and copies a 2xx body into
 * dirPath/fileName. Progress lives on the shared request object, which this task updates as it
 * goes. Non-2xx codes and IOExceptions end in deliverError. Success posts CompleteDelivery unless
 * the status reads CANCELLED once the copy ends.
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one request over HTTP into its directory and file name, then delivers the result on the
 * main thread: CompleteDelivery on success, request.deliverError(error) on failure.
 */
public class DownloadTask implements Runnable {
    public final DownloadRequest request;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.status = Status.RUNNING;
        request.deliverStart();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            if (request.userAgent != null) connection.setRequestProperty("User-Agent", request.userAgent);
            // getResponseCode sends the request, so a 301 or a 404 falls outside 200..299 and ends
            // here before any file is touched.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                request.deliverError(new DownloadError("Server error " + code, true, false));
                return;
            }
            // Reads -1 when the response carries no Content-Length.
            request.totalBytes = connection.getContentLengthLong();
            new File(request.dirPath).mkdirs();
            FileDownloadOutputStream output = new FileDownloadOutputStream(new File(request.dirPath, request.fileName));
            try (InputStream input = connection.getInputStream()) {
                // Truncation drops any older, longer file of the same name.
                output.randomAccessFile.setLength(0);
                byte[] buffer = new byte[8192];
                // Each read returns up to 8192 bytes, so reads of 8192, 8192 and 100 raise
                // downloadedBytes by 16484.
                for (int n; (n = input.read(buffer)) != -1; ) {
                    output.outputStream.write(buffer, 0, n);
                    request.downloadedBytes += n;
                }
                output.outputStream.flush();
                output.fileDescriptor.sync();
            } finally {
                output.randomAccessFile.close();
            }
            if (request.status == Status.CANCELLED) return;
            request.status = Status.COMPLETED;
            DownloaderCore.getInstance().executors.forMainThread.execute(new CompleteDelivery(request));
        } catch (IOException ex) {
            request.deliverError(new DownloadError("Connection error: " + ex.getMessage(), false, true));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
