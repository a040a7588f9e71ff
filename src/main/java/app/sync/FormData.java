package app.sync;

/**
 * A consent form page: its HTML and the URL it is loaded under.
 */
public final class FormData {
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
