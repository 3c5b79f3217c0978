// Thin class: Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics.IntrinsicsKt: createCoroutineUnintercepted,
// intercepted) under the release's name o.Coroutines, for o.ContinuationStarter: each hands on to the served one.
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Coroutines {

    private Coroutines() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R, T> Continuation<kotlin.Unit> createUnintercepted(SuspendBlock<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
