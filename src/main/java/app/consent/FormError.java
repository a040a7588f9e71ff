package app.consent;

/**
 * An error of the consent flow. Codes: 1 internal, 2 network, 3 invalid operation, 4 time-out.
 */
public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
