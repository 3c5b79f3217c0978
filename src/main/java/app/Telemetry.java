/*
 * Static event-logging entry points with empty bodies, so each call returns without recording or
 * sending anything.
 */
package app;

public final class Telemetry {
    @SuppressWarnings("unused")
    public static void logEvent(Event event) {
    }

    @SuppressWarnings("unused")
    public static void logEvent(Event event, boolean alwaysSend) {
        // Stub
    }

    @SuppressWarnings("unused")
    public static void logImmediate(Event event) {
        // Stub
    }
}
