package o;

/** The credentials confirmation screen's analytics calls: each hands its event on to the app's tracker. */
public final class CredentialsAnalytics {

    private CredentialsAnalytics() {
    }

    public static void trackScreen() {
        AnalyticsTracker.INSTANCE.trackScreen("CredentialsConfirmation", null);
    }

    /** The password shown (true) or hidden again. */
    public static void trackEndIconClick(boolean visible) {
        AnalyticsTracker.INSTANCE.trackClick("CredentialsConfirmation-PasswordVisible", String.valueOf(visible));
    }
}
