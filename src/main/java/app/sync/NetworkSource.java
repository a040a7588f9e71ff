package app.sync;

import com.google.android.ump.server.ConsentService;

import java.io.IOException;

import remote.ServerResponse;
import request.RequestParameters;

/**
 * The way to the consent service.
 */
public final class NetworkSource {
    /**
     * Asks the service about this app, with the request's parameters and the stored consent status.
     */
    public ServerResponse send(RepositorySettings settings, RequestParameters parameters, PreferenceStore store)
            throws RequestException {
        try {
            return ConsentService.answer(settings.appId, parameters.tagForUnderAge,
                    store.preferences.getInt("consent_status", 0));
        } catch (IOException e) {
            throw new RequestException(2, "Error making request: " + e.getMessage());
        }
    }
}
