package o;

/** The bank (VAS) link confirmation's way out to a login or a registration, handed on to the app's tracker. */
public final class AuthEvents {
    private AuthEvents() {
    }

    public static void onLoginClicked() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-confirmLogin", null);
    }

    public static void onRegisterClicked() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-confirmRegister", null);
    }
}
