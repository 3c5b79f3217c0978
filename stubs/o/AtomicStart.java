// Thin class: Kotlin's startCoroutine (kotlin.coroutines.ContinuationKt) under the release's name o.AtomicStart, for
// o.StartMode (CoroutineStart.ATOMIC).
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public final class AtomicStart {
    private AtomicStart() {
    }

    public static <R, T> void start(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion) {
        ContinuationKt.startCoroutine(block, receiver, completion);
    }
}
