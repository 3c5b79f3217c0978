package o;

/** The login screen's analytics calls: each hands its event on to the app's tracker. */
public final class LoginAnalytics {

    private LoginAnalytics() {
    }

    /** The login and registration flow opened afresh. */
    public static void onStarted() {
        AnalyticsTracker.INSTANCE.trackEvent("Login-start", null);
    }

    public static void trackResume() {
        AnalyticsTracker.INSTANCE.trackScreen("Login", null);
    }

    /** A consent of the login screen checked or unchecked, or its link opened. */
    public static void trackSuccess() {
        AnalyticsTracker.INSTANCE.trackClick("Login-Consent", null);
    }

    /** The password shown (true) or hidden again. */
    public static void setVisible(boolean visible) {
        AnalyticsTracker.INSTANCE.trackClick("Login-PasswordVisible", String.valueOf(visible));
    }
}
