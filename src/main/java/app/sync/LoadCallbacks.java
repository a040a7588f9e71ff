/*
 * Pairs a form load's success and failure listeners behind one flag, so that between onLoaded and
 * onFailed at most one listener runs, and only once.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;

import app.consent.ConsentForm;
import app.consent.FormError;
import app.consent.OnConsentFormLoadFailureListener;
import app.consent.OnConsentFormLoadSuccessListener;

/**
 * A form load's listeners; only the first report (loaded or failed) reaches them.
 */
public final class LoadCallbacks {
    public final OnConsentFormLoadSuccessListener success;
    public final OnConsentFormLoadFailureListener failure;
    /**
     * Flips from false to true once; compareAndSet lets the first report win even when both arrive
     * on different threads, and later reports are dropped.
     */
    private final AtomicBoolean reported = new AtomicBoolean();

    public LoadCallbacks(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }

    public void onLoaded(ConsentForm form) {
        if (reported.compareAndSet(false, true)) {
            success.onConsentFormLoadSuccess(form);
        }
    }

    public void onFailed(FormError error) {
        if (reported.compareAndSet(false, true)) {
            failure.onConsentFormLoadFailure(error);
        }
    }
}
