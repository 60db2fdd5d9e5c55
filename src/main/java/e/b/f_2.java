package e.b;

/**
 * Priority of a request.
 */
public enum f_2 {
    MEDIUM
}
