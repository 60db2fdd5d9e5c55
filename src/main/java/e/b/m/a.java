package e.b.m;

/**
 * Shared settings of the downloader: a the read timeout, b the connect timeout, in milliseconds
 * (0 until a request sets the default).
 */
public class a {
    public static final a f = new a();

    public int a;
    public int b;
}
