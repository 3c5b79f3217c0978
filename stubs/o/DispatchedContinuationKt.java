// Stands in for kotlinx.coroutines' resumeCancellableWith with its default argument (kotlinx.coroutines.internal.
// DispatchedContinuationKt; the served $default is synthetic) under the release's name o.DispatchedContinuationKt.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchedContinuationKt {
    private DispatchedContinuationKt() {
    }

    public static <T> void resumeCancellableWith$default(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation, int mask, Object marker) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
