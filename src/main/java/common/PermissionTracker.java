package common;

import o.Tracker;

/** Analytics event of a screen that needs a permission that the user has not given. */
public final class PermissionTracker {
    private PermissionTracker() {
    }

    public static void trackNoCameraPermission() {
        Tracker.trackEvent("cameraPermission", "denied");
    }
}
