package app.sync;

/**
 * A consent info update that failed: no answer, or one the client cannot use.
 */
public final class RequestException extends ConsentError {
    public RequestException(int code, String message) {
        super(code, message);
    }
}
