/*
 * Serves two unrelated roles: it logs consent form load failures by their error code, and it
 * resolves host names by handing them to SystemDns.
 */
package app.wallpaper;

import android.util.Log;

import java.util.List;

import app.consent.FormError;
import app.consent.OnConsentFormLoadFailureListener;
import app.net.HostResolver;
import app.net.SystemDns;

public final class ConsentFormCallback implements OnConsentFormLoadFailureListener, HostResolver {
    private static final String TAG = "-------UMP";

    public static final ConsentFormCallback LOGGER_PRIMARY = new ConsentFormCallback(0);
    public static final ConsentFormCallback LOGGER_SECONDARY = new ConsentFormCallback(1);

    @Override
    public void onConsentFormLoadFailure(FormError consentError) {
        // Logs the code only; nothing is retried from here.
        Log.d(TAG, "loadForm: onConsentFormLoadFailure: error = " + consentError.errorCode);
    }

    public ConsentFormCallback(int i) {}

    public List lookup(String hostname) {
        return SystemDns.lookup(hostname);
    }
}
