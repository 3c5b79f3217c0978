package o;

/** The gift card summary's events: shown, the message field focused, confirm and close tapped. */
public final class GiftCardSummaryTracker {
    public static final GiftCardSummaryTracker INSTANCE = new GiftCardSummaryTracker();

    private GiftCardSummaryTracker() {
    }

    public void trackScreenShown() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-summary", null);
    }

    public void trackMessageFocused() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-summaryMessage", null);
    }

    public void trackConfirmClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-summaryConfirm", null);
    }

    public void trackCloseClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-summaryClose", null);
    }
}
