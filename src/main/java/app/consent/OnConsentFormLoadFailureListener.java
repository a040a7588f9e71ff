/*
 * Callback for a consent form that failed to load, with its error.
 */
package app.consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
}
