/*
 * Whatever error the dismissed form reports, this calls ConsentManager.loadForm again with the
 * stored activity, so loading starts over.
 */
package app.wallpaper;

import android.app.Activity;

import app.consent.ConsentForm;
import app.consent.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public ConsentDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ConsentManager.loadForm(activity);
    }
}
