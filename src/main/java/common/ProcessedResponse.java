package common;

import app.sync.StatusMessage;

/**
 * A consent service answer reduced to the consent status code (1 not required, 2 required,
 * 3 obtained) and the service's message, if any.
 */
public final class ProcessedResponse {
    public final int code;
    public final StatusMessage statusMessage;

    public ProcessedResponse(int code, StatusMessage statusMessage) {
        this.code = code;
        this.statusMessage = statusMessage;
    }
}
