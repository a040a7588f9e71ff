/*
 * Ties the form's web view to the form itself: a finished page goes to whatever load callbacks the
 * form currently holds, and a consent-scheme navigation is stopped and its status handed to the
 * form as its answer.
 */
package app.sync;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports the form's page as loaded, and takes its answer: a consent://answer?status=N link.
 */
public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // May be null when no load is waiting, so the finished page is then not reported.
        LoadCallbacks callbacks = webView.form.loadCallbacks.get();
        if (callbacks != null) {
            callbacks.onLoaded(webView.form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Other schemes return false so the view loads them itself; a consent link must carry a
        // numeric status, or parseInt throws.
        if (!"consent".equals(uri.getScheme())) {
            return false;
        }
        webView.form.answer(Integer.parseInt(uri.getQueryParameter("status")));
        return true;
    }
}
