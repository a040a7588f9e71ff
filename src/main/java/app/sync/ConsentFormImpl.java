/*
 * Holds one consent form's page data and its per-showing state. The atomic references each hold a
 * callback that is taken with getAndSet(null), so each fires or is unregistered at most once.
 * answer() records the status the page gives, then calls close(), and only then tells the dismiss
 * listener. close() can be called more than once.
 */
package app.sync;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.consent.ConsentForm;

/**
 * A consent form: its page, web view and, while shown, its dialog and activity.
 */
public final class ConsentFormImpl implements ConsentForm {
    public final Application application;
    public final PreferenceStore store;
    public final Session activityHolder;
    public final FormData formData;
    public final WebViewProvider webViewProvider = new WebViewProvider(this);
    /**
     * Set once the form has been presented.
     */
    public final AtomicBoolean shown = new AtomicBoolean();
    /**
     * Taken and cleared by whoever reports the load result, so only one of success, failure or
     * time-out is delivered.
     */
    public final AtomicReference<LoadCallbacks> loadCallbacks = new AtomicReference<>();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public ConsentWebView webView;
    public Dialog dialog;

    public ConsentFormImpl(Client client, FormData formData) {
        application = client.application;
        store = client.store;
        activityHolder = client.session;
        this.formData = formData;
    }

    /**
     * The page's answer: stores the new consent status, closes the form and tells the dismiss
     * listener.
     */
    public void answer(int status) {
        // apply() writes to disk in the background, but in-memory reads of the store see the new
        // status at once.
        store.preferences.edit().putInt("consent_status", status).apply();
        // Closing first means the listener sees the dialog dismissed and the lifecycle callbacks
        // removed.
        close();
        // Taking and clearing the listener means a second answer closes again but does not notify
        // again.
        OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            // A null error tells the listener the form was answered rather than failed.
            listener.onConsentFormDismissed(null);
        }
    }

    /**
     * Closes the dialog and stops following the activity.
     */
    public void close() {
        // The null check and reset let close() run again without dismissing twice.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            // Stops the form from following activity lifecycle events after it is closed.
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        // Drops the session's activity reference once the form is gone.
        activityHolder.activity = null;
    }
}
