package app;

import o.AnalyticsTracker;

/** The click event of a complaint step's action button (next, send). */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static void onAction() {
        AnalyticsTracker.INSTANCE.trackClick("actionBtn", null);
    }
}
