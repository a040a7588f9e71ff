package remote;

import java.util.Collections;
import java.util.List;

import app.sync.StorageInstruction;

/**
 * The consent service's answer to a consent info update.
 * status: 2 to 4 consent obtained, 5 required, 6 not required, 7 invalid request, 8 publisher
 * misconfiguration.
 */
public final class ServerResponse {
    public int status;
    public String detailMessage;
    public int statusCode;
    public String statusMessage;
    /** Replaces what the client keeps as stored_info. */
    public List<String> storedInfo = Collections.emptyList();
    public List<StorageInstruction> instructions = Collections.emptyList();
    /** The consent form page, when the service sends one. */
    public String formBaseUrl;
    public String formHtml;
}
