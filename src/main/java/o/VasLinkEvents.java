package o;

/** The bank (VAS) link confirmation's analytics calls: each hands its event on to the app's tracker. */
public final class VasLinkEvents {
    private VasLinkEvents() {
    }

    public static void onScreenShown() {
        AnalyticsTracker.INSTANCE.trackScreen("cshbckVAS-confirm", null);
    }

    public static void onConfirmClicked() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-confirm", null);
    }
}
