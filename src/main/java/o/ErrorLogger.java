package o;

/**
 * Logs an error that the app recovers from: it goes to the crash reports as a handled error.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        CrashReporter.report(error);
    }

    /** With where it happened (the push provisioning's steps, o.PushProvisioningHelper). */
    public static void logError(Throwable error, String where) {
        common.ErrorLogger.log(error, where + ": ");
        log(error);
    }
}
