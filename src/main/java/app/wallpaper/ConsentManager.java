/*
 * Builds and starts loading a consent form for an activity. loadForm gets the form loader from
 * ConsentRegistry, builds a form from its form data, points the form's web view at that data's
 * HTML and base URL, and gives the form ConsentFormLoader and the shared ConsentFormCallback
 * logger as load callbacks. ConsentFormLoader reads the static consentInformation to decide
 * whether a loaded form is shown.
 */
package app.wallpaper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.util.Objects;

import app.builder.FormBuilder;
import app.consent.ConsentInformation;
import app.shared.FormComponent;
import app.shared.FormLoadTimeout;
import app.sync.ConsentError;
import app.sync.ConsentFormImpl;
import app.sync.ConsentRegistry;
import app.sync.ConsentWebView;
import app.sync.ConsentWebViewClient;
import app.sync.FormData;
import app.sync.FormLoader;
import app.sync.LoadCallbacks;
import app.sync.MainThread;

public final class ConsentManager {

    private static final String TAG = "-------UMP";

    /**
     * Not assigned here; it must be set before a form load succeeds, or ConsentFormLoader throws
     * on its null check.
     */
    public static ConsentInformation consentInformation;

    /**
     * Loads a consent form. Must be called on the UI thread.
     */
    public static final void loadForm(Activity activity) {
        Log.d(TAG, "loadForm");
        ConsentFormLoader successListener = new ConsentFormLoader(activity, 1);
        ConsentFormCallback failureListener = ConsentFormCallback.LOGGER_PRIMARY;
        FormLoader formLoader = ConsentRegistry.get(activity).getFormLoader();
        Objects.requireNonNull(formLoader);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = formLoader.formData.get();
        // No form data means nothing to build: the failure listener only logs error code 3, and no
        // retry is scheduled.
        if (formData == null) {
            failureListener.onConsentFormLoadFailure(new ConsentError(3, "No available form can be built.").toFormError());
        } else {
            FormBuilder builder = formLoader.builderProvider.get();
            builder.formData = formData;
            ConsentFormImpl form = new FormComponent(builder.component, formData, null).formProvider.get();
            ConsentWebView consentWebView = form.webViewProvider.get();
            form.webView = consentWebView;
            consentWebView.setBackgroundColor(Color.TRANSPARENT);
            consentWebView.getSettings().setJavaScriptEnabled(true);
            consentWebView.setWebViewClient(new ConsentWebViewClient(consentWebView));
            // Callbacks are attached before loadDataWithBaseURL starts the page load, so
            // ConsentFormLoader and the logger are already on the form when loading begins.
            form.loadCallbacks.set(new LoadCallbacks(successListener, failureListener));
            WebView webView = form.webView;
            FormData data = form.formData;
            webView.loadDataWithBaseURL(data.baseUrl, data.html, "text/html", "UTF-8", null);
            // gives up on the form if it has not loaded after ten seconds
            MainThread.HANDLER.postDelayed(new FormLoadTimeout(form), 10000L);
        }
    }
}
