package app.sync;

import app.consent.FormError;

/**
 * A consent flow error with its FormError code.
 */
public class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
