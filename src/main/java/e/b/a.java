package e.b;

/**
 * Why a download failed: the server answered with an error status, or the connection or the file
 * failed.
 */
public class a {
    public final boolean serverError;
    public final boolean connectionError;
    public final String message;

    public a(String message, boolean serverError, boolean connectionError) {
        this.message = message;
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    @Override
    public String toString() {
        return message;
    }
}
