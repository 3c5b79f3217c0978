/*
 * Reports the special event screen's analytics through the shared AnalyticsTracker instance: one
 * screen view that carries the event's name, and two clicks that pass no value.
 */
package common;

import o.AnalyticsTracker;

/** The special event screen's analytics events. */
public final class SpecialEventTracker {
    private SpecialEventTracker() {
    }

    public static void trackEventShown(String eventName) {
        AnalyticsTracker.INSTANCE.trackScreenWithValue("specialEvent", eventName);
    }

    public static void trackMapOpened() {
        AnalyticsTracker.INSTANCE.trackClick("specialEvent_map", null);
    }

    public static void trackBackPressed() {
        AnalyticsTracker.INSTANCE.trackClick("specialEvent_back", null);
    }
}
