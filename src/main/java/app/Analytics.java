package app;

import o.AnalyticsTracker;

/**
 * The feature event classes' analytics front (CashbackEvents, GiftCardEvents, ...): hands each
 * view, click and action on to the app's AnalyticsTracker.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void trackView(String name, String value) {
        AnalyticsTracker.INSTANCE.trackView(name, value);
    }

    public void trackClick(String name, String value) {
        AnalyticsTracker.INSTANCE.trackClick(name, value);
    }

    public void trackAction(String name, String value) {
        AnalyticsTracker.INSTANCE.trackAction(name, value);
    }

    /** The withdrawal form's help notice was tapped. */
    public static void trackHelpClick() {
        INSTANCE.trackClick("cshbck-wthdrHelpClick", null);
    }

    // Kotlin default-argument bridges: bit 2 of the mask means the value was left out (null).
    public static void trackViewDefault(Analytics analytics, String name, String value, int mask, Object marker) {
        analytics.trackView(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackClickDefault(Analytics analytics, String name, String value, int mask, Object marker) {
        analytics.trackClick(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackActionDefault(Analytics analytics, String name, String value, int mask, Object marker) {
        analytics.trackAction(name, (mask & 2) != 0 ? null : value);
    }
}
