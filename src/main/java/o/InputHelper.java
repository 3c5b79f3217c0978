package o;

/**
 * The email change screens' analytics calls, which take no view: the password step shown, its
 * password field touched (as FormFieldView reports a touched field), the email step shown and the
 * password reset asked for; each goes to the app's trackers (AnalyticsTracker).
 */
public final class InputHelper {

    private InputHelper() {
    }

    /** The password step was shown. */
    public static void clearFocus() {
        AnalyticsTracker.INSTANCE.trackView("usprfl-passwordCheck", null);
    }

    /** The password field was touched. */
    public static void hideKeyboard() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-passwordEdit", null);
    }

    /** The email step was shown. */
    public static void reset() {
        AnalyticsTracker.INSTANCE.trackView("usprfl-emailEntry", null);
    }

    public static void logForgotPassword() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-forgotPassword", null);
    }
}
