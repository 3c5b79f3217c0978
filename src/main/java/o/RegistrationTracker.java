/*
 * Sends the registration screen's analytics through AnalyticsTracker.INSTANCE: one event for a
 * finished registration and a click for each control, with a label where the control has a state.
 * The class holds no state and cannot be instantiated.
 */
package o;

/**
 * Analytics of the registration form: its buttons, password visibility, gender and consents.
 */
public final class RegistrationTracker {
    private RegistrationTracker() {
    }

    /** A new account was made (by the form, or by a first social login). */
    public static void onRegistered() {
        AnalyticsTracker.INSTANCE.trackEvent("registration_success", null);
    }

    public static void trackRegisterClick() {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_register", null);
    }

    public static void trackLoginClick() {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_login", null);
    }

    public static void trackSocialLoginClick() {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_facebook", null);
    }

    public static void trackGoogleLoginClick() {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_google", null);
    }

    /**
     * The label is "true" or "false", from String.valueOf.
     */
    public static void trackPasswordVisibilityToggle(boolean visible) {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_passwordVisibility", String.valueOf(visible));
    }

    /**
     * The label joins which option and its state with a bar: trackGenderSelected(false, true)
     * sends "second|true".
     */
    public static void trackGenderSelected(boolean first, boolean selected) {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_gender", (first ? "first" : "second") + "|" + selected);
    }

    /**
     * The link is sent unchanged as the label.
     */
    public static void trackConsentLinkClick(String link) {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_consentLink", link);
    }

    public static void trackConsentToggle(boolean checked) {
        AnalyticsTracker.INSTANCE.trackClick("registration_screen_consent", String.valueOf(checked));
    }
}
