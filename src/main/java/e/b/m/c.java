package e.b.m;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import e.b.h_2;

/**
 * Downloads one request over HTTP into its directory and file name, then delivers the result on the
 * main thread: e.b.n.b on success, request.b(error) on failure.
 */
public class c implements Runnable {
    public final e.b.n.a request;

    public c(e.b.n.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.q = h_2.RUNNING;
        request.c();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.b_3).openConnection();
            connection.setConnectTimeout(request.i);
            connection.setReadTimeout(request.h);
            if (request.j != null) connection.setRequestProperty("User-Agent", request.j);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                request.b(new e.b.a("Server error " + code, true, false));
                return;
            }
            request.g = connection.getContentLengthLong();
            new File(request.c).mkdirs();
            e.b.m.e.a output = new e.b.m.e.a(new File(request.c, request.d));
            try (InputStream input = connection.getInputStream()) {
                output.c.setLength(0);
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) != -1; ) {
                    output.a.write(buffer, 0, n);
                    request.f += n;
                }
                output.a.flush();
                output.b.sync();
            } finally {
                output.c.close();
            }
            if (request.q == h_2.CANCELLED) return;
            request.q = h_2.COMPLETED;
            e.b.i.a.a().a.c.execute(new e.b.n.b(request));
        } catch (IOException ex) {
            request.b(new e.b.a("Connection error: " + ex.getMessage(), false, true));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
