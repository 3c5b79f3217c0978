package common;

/** Logs one network response: round-trip milliseconds, URL and size in KB. */
public final class NetworkLogger {

    private NetworkLogger() {
    }

    public static void logResponse(String millis, String url, String kilobytes) {
        AppLogger.log(millis + " ms " + url + " " + kilobytes + " KB");
    }
}
