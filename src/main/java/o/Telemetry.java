package o;

/**
 * The photo editor's telemetry endpoint, set at start from the app's resources.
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
}
