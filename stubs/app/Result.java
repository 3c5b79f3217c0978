// Stands in for Kotlin's Result (kotlin.Result, a final value class: Java sees its content unboxed) under the
// release's name app.Result, for app.ContinuationUtils: of(value) is the served constructor, which keeps the value
// (or a failure made by app.ResultFactory) as it is.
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
