// Thin class: Kotlin's createFailure (kotlin.ResultKt, a failed Result's value) under the protected name
// o.FailureValues, for o.UncaughtExceptionRouter: create is createFailure.
package o;

import kotlin.ResultKt;

public final class FailureValues {
    private FailureValues() {
    }

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
