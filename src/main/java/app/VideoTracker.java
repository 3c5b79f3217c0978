package app;

import common.Analytics;
import common.EventBuilder;

/**
 * A screen's video playback events (start, pause with the position in seconds, error, close), sent
 * to the app's tracker under the screen's name.
 */
public final class VideoTracker {

    private VideoTracker() {
    }

    public static void logStart(String screen) {
        Analytics.track(new EventBuilder(screen + "-videoStart"));
    }

    public static void logPosition(String screen, String seconds) {
        Analytics.track(new EventBuilder(screen + "-videoPause").withParams(seconds));
    }

    public static void logError(String screen, String reason) {
        Analytics.track(new EventBuilder(screen + "-videoError").withParams(reason));
    }

    public static void logClose(String screen) {
        Analytics.track(new EventBuilder(screen + "-videoClose"));
    }
}
