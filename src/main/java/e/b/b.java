package e.b;

/**
 * Download listener: a() when the file is complete, b(error) when the download failed. Both run on
 * the main thread.
 */
public interface b {
    void a();

    void b(a error);
}
