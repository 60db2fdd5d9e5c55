/*
 * Both constructors end in the two-argument one, so new ApiException("Timeout") holds code 0 and
 * getCode reads that field.
 */
package app.model;

/**
 * An API failure with the message to show and the HTTP status code (0 when there is none).
 * Unchecked, so it can leave RxJava mapping functions.
 */
public class ApiException extends RuntimeException {

    /**
     * Final, so the code cannot change after construction.
     */
    public final int code;

    public ApiException(String message) {
        this(message, 0);
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
