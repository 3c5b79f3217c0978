package o;

/** The error reports of the o classes: they go to app.ErrorReporter. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public void report(Throwable error) {
        app.ErrorReporter.report(error);
    }
}
