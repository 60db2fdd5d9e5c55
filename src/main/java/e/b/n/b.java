package e.b.n;

/**
 * Calls l.a() and then clears the request; reversing the two would null l before it runs.
 */
public class b implements Runnable {

    public final a b;

    public b(a request) {
        this.b = request;
    }

    @Override
    public void run() {
        if (b.l != null) {
            b.l.a();
        }
        a.a(b);
    }
}
