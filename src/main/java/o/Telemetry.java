package o;

/**
 * The photo editor's telemetry endpoint, set at start from the app's resources.
 * Also the privacy policy screen's shown and closed events, and the app screens' button events.
 */
public final class Telemetry {
    private static String endpoint;

    private Telemetry() {
    }

    public static void setEndpoint(String url) {
        endpoint = url;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    /** The privacy policy screen shown (opened or back in front). */
    public static void onScreenOpened() {
        Tracker.trackEvent("privacyPolicy", "shown");
    }

    /** The privacy policy screen closed with back. */
    public static void onScreenClosed() {
        Tracker.trackEvent("privacyPolicy", "closed");
    }

    /** Sends a built event (o.StarRatingView's score taps). */
    public static void track(EventBuilder event) {
        event.send();
    }

    /** The email change screens' "next" button was tapped. */
    public static void onButtonClick() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-next", null);
    }
}
