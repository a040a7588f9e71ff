package app.sync;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The web view a consent form's page runs in.
 */
public final class ConsentWebView extends WebView {
    public final ConsentFormImpl form;

    public ConsentWebView(ConsentFormImpl form) {
        super(form.application);
        this.form = form;
    }

    /**
     * Raises the named event in the page, with args as its detail.
     */
    public void dispatchEvent(String name, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}))", null);
    }
}
