package e.b;

/**
 * Progress listener slot of a request; the app sets none.
 */
public interface d_2 {
}
