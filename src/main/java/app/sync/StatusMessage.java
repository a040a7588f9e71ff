package app.sync;

/**
 * A message the consent service sent with its answer.
 */
public final class StatusMessage {
    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
