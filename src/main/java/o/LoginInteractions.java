package o;

/**
 * Analytics of the bank (VAS) login form's consent and password-visibility controls.
 */
public final class LoginInteractions {
    private LoginInteractions() {
    }

    public static void onConsentClicked() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-loginConsent", null);
    }

    public static void onPasswordIconClicked(boolean visible) {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-loginPasswordVisibility", String.valueOf(visible));
    }
}
