package o;

/**
 * The link that the last app info named to open at start (read from the stored app info json).
 */
public class RedirectInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
