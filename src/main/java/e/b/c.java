package e.b;

/**
 * Listener told by e.b.n.c on the main thread.
 */
public interface c {
    void a();
}
