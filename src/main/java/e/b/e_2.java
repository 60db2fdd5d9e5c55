package e.b;

/**
 * Start listener: a() runs on the main thread when the download starts.
 */
public interface e_2 {
    void a();
}
