// Thin class: kotlinx.coroutines' handlerException (CoroutineExceptionHandlerKt) under the protected name
// o.HandlerExceptions, for o.UncaughtExceptionRouter: combine is handlerException.
package o;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class HandlerExceptions {
    private HandlerExceptions() {
    }

    public static Throwable combine(Throwable originalException, Throwable thrownException) {
        return CoroutineExceptionHandlerKt.handlerException(originalException, thrownException);
    }
}
