/*
 * Makes a new web view for the form on each call, built on that form.
 */
package app.sync;

/**
 * Makes the form's web view.
 */
public final class WebViewProvider implements InstanceProvider<ConsentWebView> {
    public final ConsentFormImpl form;

    public WebViewProvider(ConsentFormImpl form) {
        this.form = form;
    }

    @Override
    public ConsentWebView get() {
        return new ConsentWebView(form);
    }
}
