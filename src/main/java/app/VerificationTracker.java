package app;

import o.AnalyticsTracker;

/**
 * Analytics of the gift card's personal data verification: its form and its status screen.
 */
public final class VerificationTracker {
    public static final VerificationTracker INSTANCE = new VerificationTracker();

    private VerificationTracker() {
    }

    public static void trackStatusShown() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-verificationStatus", null);
    }

    public static void trackCardPreview() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationCardPreview", null);
    }

    public static void trackFormShown() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-verificationForm", null);
    }

    public static void trackFormClosed() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationFormClose", null);
    }

    public static void trackPrimaryButtonClick() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationFormSend", null);
    }

    public static void trackSecondaryButtonClick() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationFormAddLater", null);
    }

    public static void trackAddLaterDialogShown() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-verificationFormAddLaterDialog", null);
    }

    public static void trackAddLaterConfirmed() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationFormAddLaterConfirm", null);
    }

    public static void trackAddLaterDismissed() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-verificationFormAddLaterDismiss", null);
    }
}
