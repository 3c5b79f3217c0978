package app;

import com.microsoft.appcenter.crashes.Crashes;

import java.util.Map;

/**
 * Sends a handled error to the crash reports (App Center), with properties that say where it
 * happened.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, Map<String, String> properties) {
        Crashes.trackError(error, properties, null);
    }

    public static void report(Throwable error) {
        report(error, java.util.Collections.emptyMap());
    }

    /** An error screen says that nothing was found (o.ErrorCode.ERROR_404). */
    public static void reportNotFound() {
        AppLog.instance.log("Error screen: not found");
    }

    /** An error screen says that the server can't be reached (every other o.ErrorCode). */
    public static void reportDefault() {
        AppLog.instance.log("Error screen: no connection");
    }

    /**
     * Logs an error with the class and method it came from (Kotlin's default arguments: bit 4 of
     * mask leaves the message out, bit 8 the priority).
     */
    public static void logDefault(Throwable error, String className, String methodName, String message,
                                  int priority, int mask, Object marker) {
        AppLog.instance.log(className + "." + methodName + ": "
                + ((mask & 4) != 0 || message == null ? String.valueOf(error) : message));
    }
}
