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

    /** The same, with the name of the step that failed as the report's property. */
    public static void logError(Throwable error, String message) {
        CrashReporter.report(error, java.util.Collections.singletonMap("error", message));
    }
}
