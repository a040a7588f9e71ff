/*
 * Runnable that performs one consent info update. It sends the request, reduces the reply to a
 * status code and saves that code. It then keeps the reply's form page for later loading and posts
 * success or failure to the listeners through the repository's handler.
 */
package common;

import android.app.Activity;

import app.consent.ConsentInformation;
import app.sync.ConsentRegistry;
import app.sync.FormData;
import app.sync.RequestException;
import app.sync.Repository;
import app.sync.StatusLine;
import remote.ServerResponse;
import request.RequestParameters;
import sync.ConsentInfo;

/**
 * Asks the consent service for the app's consent state, stores it and keeps the form it sent;
 * then reports on the main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentInfo info;
    public final Activity activity;
    public final RequestParameters parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;

    public ConsentUpdateTask(ConsentInfo info, Activity activity, RequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.info = info;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        Repository repository = info.repository;
        try {
            // The stored consent_status goes out with the request, so the service sees the status
            // that the last update saved.
            ServerResponse response = repository.network.send(repository.settings, parameters, info.store);
            ProcessedResponse processed = new StatusLine(repository.components, response).toResponse();
            // Saved before the success post is queued, so a listener that reads consent_status
            // gets the new code, since apply updates the in-memory preferences at once.
            info.store.preferences.edit().putInt("consent_status", processed.code).apply();
            ConsentRegistry.get(activity).getFormLoader().formData.set(
                    response.formHtml == null ? null : new FormData(response.formBaseUrl, response.formHtml));
            repository.handler.post(successListener::onConsentInfoUpdateSuccess);
        } catch (RequestException e) {
            // toResponse throws its RequestException undeclared; it is caught here too.
            repository.handler.post(() -> failureListener.onConsentInfoUpdateFailure(e.toFormError()));
        }
    }
}
