package o;

/** The password reset screens' analytics calls: each hands its event on to the app's tracker. */
public final class PasswordAnalytics {

    private PasswordAnalytics() {
    }

    public static void trackSendClick() {
        AnalyticsTracker.INSTANCE.trackClick("PasswordForgot-send", null);
    }

    public static void trackSuccessClose() {
        AnalyticsTracker.INSTANCE.trackClick("PasswordForgot-success-close", null);
    }
}
