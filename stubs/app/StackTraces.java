// Stands in for kotlinx.coroutines' recoverStackTrace (kotlinx.coroutines.internal.StackTraceRecoveryKt) under the
// release's name app.StackTraces.
package app;

import kotlinx.coroutines.internal.StackTraceRecoveryKt;

public final class StackTraces {
    private StackTraces() {
    }

    public static <E extends Throwable> E recover(E exception) {
        return StackTraceRecoveryKt.recoverStackTrace(exception);
    }
}
