package o;

/** The brand picker's analytics: its done button. */
public final class SelectionTracker {
    private SelectionTracker() {
    }

    public static void trackDoneTap() {
        AnalyticsTracker.INSTANCE.trackClick("onbrdg-done", null);
    }
}
