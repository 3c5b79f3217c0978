package o;

/**
 * The photo editor's telemetry endpoint, set at start from the app's resources, and the app
 * screens' button events.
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

    /** The email change screens' "next" button was tapped. */
    public static void onButtonClick() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-next", null);
    }
}
