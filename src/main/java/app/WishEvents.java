package app;

import o.AnalyticsTracker;

/**
 * Analytics of the wish template list.
 */
public final class WishEvents {
    public static final WishEvents INSTANCE = new WishEvents();

    private WishEvents() {
    }

    public final void templatePicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-wishTemplatePicked", null);
    }
}
