package o;

/** The bank (VAS) registration form's analytics calls: each hands its event on to the app's tracker. */
public final class RegistrationVasAnalytics {
    private RegistrationVasAnalytics() {
    }

    public static void trackRegisterClick() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-register", null);
    }

    /** "I have an account": the bank user goes to the login form instead. */
    public static void trackSecondaryClick() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-registerLogin", null);
    }

    public static void trackConsentLink(String link) {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-registerConsentLink", link);
    }

    public static void trackConsentChecked(boolean checked) {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-registerConsent", String.valueOf(checked));
    }

    public static void trackPasswordVisibility(boolean visible) {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-registerPasswordVisible", String.valueOf(visible));
    }

    /** A gender picked: female (true) or not, and whether the user picked it. */
    public static void trackGenderSelected(boolean female, boolean byUser) {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-registerGender", female ? "female" : "male");
    }
}
