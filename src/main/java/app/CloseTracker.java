package app;

import o.AnalyticsTracker;

/**
 * Analytics of a screen's close button.
 */
public final class CloseTracker {
    private CloseTracker() {
    }

    public static void trackClose() {
        AnalyticsTracker.INSTANCE.trackClick("closeBtn", null);
    }
}
