package e.b.n;

/**
 * Calls only n.a(); the request keeps its callbacks and stays registered afterward.
 */
public class c implements Runnable {

    public final a b;

    public c(a request) {
        this.b = request;
    }

    @Override
    public void run() {
        if (b.n != null)
            b.n.a();
    }

}
