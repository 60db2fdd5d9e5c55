package e.b.i;

/**
 * The downloader's core: holds the executors, created once.
 */
public class a {
    private static a instance;

    public final b a = new b();

    public static synchronized a a() {
        if (instance == null) instance = new a();
        return instance;
    }
}
