/*
 * Has one constant, MEDIUM, so every non-null priority is MEDIUM.
 */
package app.download;

/**
 * Priority of a request.
 */
public enum Priority {
    MEDIUM
}
