package app;

/**
 * The help of the missing-transaction form for the chosen brand: the brand's additional info as
 * HTML, whether the form may show it, and whether it shows at once.
 */
public final class ComplaintInfo {
    private final boolean webViewEnabled;
    private final boolean webViewVisible;
    private final String html;

    public ComplaintInfo(boolean webViewEnabled, boolean webViewVisible, String html) {
        this.webViewEnabled = webViewEnabled;
        this.webViewVisible = webViewVisible;
        this.html = html;
    }

    public boolean isWebViewEnabled() {
        return webViewEnabled;
    }

    public boolean isWebViewVisible() {
        return webViewVisible;
    }

    public String getHtml() {
        return html;
    }
}
