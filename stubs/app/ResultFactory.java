// Thin class: Kotlin's createFailure (kotlin.ResultKt: a failed Result's value) under the release's name
// app.ResultFactory, for app.ContinuationUtils.
package app;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
