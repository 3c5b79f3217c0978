package o;

/** The error reports of the o classes: they go to app.ErrorReporter. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /** The same reporter under the names that the o classes call it by. */
    public static final ErrorReporter Companion = INSTANCE;
    public static final ErrorReporter DEFAULT = INSTANCE;

    private ErrorReporter() {
    }

    public void report(Throwable error) {
        app.ErrorReporter.report(error);
    }

    /** The error with the call where it happened. */
    public void report(Throwable error, String call) {
        app.ErrorReporter.report(error, java.util.Collections.singletonMap("call", call));
    }
}
