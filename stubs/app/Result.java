// Stands in for Kotlin's Result (kotlin.Result, an inline class whose -impl statics Java can't name) under the
// release's name app.Result, for app.ContinuationUtils: of is constructor-impl (the value itself; a failure is the
// served Result.Failure that app.ResultFactory makes); COMPANION is Result.Companion, which the callers only read.
package app;

public final class Result {
    public static final Companion COMPANION = new Companion();

    private Result() {
    }

    public static Object of(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
