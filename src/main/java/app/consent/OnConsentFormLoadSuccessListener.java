/*
 * Callback for a consent form that loaded and can be shown.
 */
package app.consent;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
