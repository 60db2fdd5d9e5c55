package e.b;

/**
 * Status of a request.
 */
public enum h_2 {
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
