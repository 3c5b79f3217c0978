package common;

/** Where the app's web pages (the contact form) read the cookies that the app sets: the API's server. */
public final class CookieConfig {
    private CookieConfig() {
    }

    public static String domain() {
        return o.ApiUrls.getBaseUrl();
    }
}
