// Thin class: kotlinx.coroutines' startCoroutineCancellable (kotlinx.coroutines.intrinsics.CancellableKt, its
// default-argument form) under the release's name o.Transition$KeyPosition, for o.StartMode (CoroutineStart.DEFAULT).
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class Transition$KeyPosition {
    private Transition$KeyPosition() {
    }

    /** Bit 4 of mask: onCancellation takes its default, null. */
    public static <R, T> void onNavigationEvent(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation, int mask, Object unused) {
        CancellableKt.startCoroutineCancellable(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }
}
