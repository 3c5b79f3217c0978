package o;

/** Screen views of the bank (VAS) flow, handed on to the app's tracker. */
public final class ScreenAnalytics {
    private ScreenAnalytics() {
    }

    public static void trackRegistrationVasScreen() {
        AnalyticsTracker.INSTANCE.trackScreen("cshbckVAS-register", null);
    }
}
