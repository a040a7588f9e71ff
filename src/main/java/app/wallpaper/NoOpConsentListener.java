/*
 * Shared listener that ignores consent info update failures: nothing is logged and no form load
 * follows.
 */
package app.wallpaper;

import app.consent.ConsentInformation;
import app.consent.FormError;

public final class NoOpConsentListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final NoOpConsentListener INSTANCE = new NoOpConsentListener();

    @Override
    public void onConsentInfoUpdateFailure(FormError consentError) {
    }
}
