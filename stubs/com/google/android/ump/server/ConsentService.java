// Stand-in for the consent service (UMP's server, part of Google's ad services): it answers each
// request from what it carries, asking for consent with a small form page until the stored status
// says it was given (3).
package com.google.android.ump.server;

import java.io.IOException;
import java.util.Collections;

import app.sync.StorageInstruction;
import remote.ServerResponse;

public final class ConsentService {
    static final String FORM = "<html><body><p>This app and its ad partners would like your consent to use"
            + " your data for personalised ads.</p><p><a href=\"consent://answer?status=3\">Consent</a></p>"
            + "<p><a href=\"consent://answer?status=3\">Do not consent</a></p></body></html>";

    /** Declared as a network call may fail; the stand-in always answers. */
    public static ServerResponse answer(String appId, boolean tagForUnderAge, int storedStatus) throws IOException {
        ServerResponse response = new ServerResponse();
        if (appId == null || appId.isEmpty()) {
            response.status = 8;
            response.detailMessage = "no app id";
            return response;
        }
        response.storedInfo = Collections.singletonList("app:" + appId);
        // Under-age users get no personalised ads, so no consent is asked and the GDPR flag goes.
        if (tagForUnderAge) {
            response.status = 6;
            response.instructions = Collections.singletonList(new StorageInstruction(3, "IABTCF_gdprApplies"));
            return response;
        }
        response.instructions = Collections.singletonList(new StorageInstruction(2, "IABTCF_gdprApplies"));
        if (storedStatus == 3) {
            response.status = 2;
        } else {
            response.status = 5;
            response.formBaseUrl = "https://consent.localhost/";
            response.formHtml = FORM;
        }
        return response;
    }
}
