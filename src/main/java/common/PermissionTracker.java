package common;

import o.Tracker;

/** Analytics event of a screen that needs a permission that the user has not given. */
public final class PermissionTracker {
    private PermissionTracker() {
    }

    public static void trackNoCameraPermission() {
        Tracker.trackEvent("cameraPermission", "denied");
    }

    /** The user declined to grant the location permission after being asked again. */
    public static void logPermissionDenied(android.content.Context context) {
        Tracker.trackEvent("locationPermission", "denied");
    }
}
