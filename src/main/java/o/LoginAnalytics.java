package o;

/** The login screen's analytics calls: each hands its event on to the app's tracker. */
public final class LoginAnalytics {

    private LoginAnalytics() {
    }

    /** The login and registration flow opened afresh. */
    public static void onStarted() {
        AnalyticsTracker.INSTANCE.trackEvent("Login-start", null);
    }

    /** A login (provider: mail, Guest, facebook, google or Bank) went through. */
    public static void onLoggedIn(String provider) {
        AnalyticsTracker.INSTANCE.trackEvent("Login-success", provider);
    }

    /** The signed-in user has no place set yet. */
    public static void onLocationMissing() {
        AnalyticsTracker.INSTANCE.trackEvent("Login-locationMissing", null);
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
