package app;

import o.AnalyticsTracker;

/**
 * Analytics of the gift card's personal data verification status screen.
 */
public final class VerificationTracker {
    private VerificationTracker() {
    }

    public static void trackStatusShown() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-verificationStatus", null);
    }

    public static void trackCardPreview() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationCardPreview", null);
    }
}
