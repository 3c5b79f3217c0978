// Thin class: Kotlin's addSuppressed (kotlin.ExceptionsKt) under the protected name o.SuppressedExceptions,
// for o.UncaughtExceptionRouter: add is addSuppressed.
package o;

import kotlin.ExceptionsKt;

public final class SuppressedExceptions {
    private SuppressedExceptions() {
    }

    public static void add(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
