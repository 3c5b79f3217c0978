// Thin class: kotlinx.coroutines' startCoroutineUndispatched (kotlinx.coroutines.intrinsics.UndispatchedKt) under the
// release's name o.Transition$$ExternalSyntheticLambda7, for o.StartMode (CoroutineStart.UNDISPATCHED).
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class Transition$$ExternalSyntheticLambda7 {
    private Transition$$ExternalSyntheticLambda7() {
    }

    public static <R, T> void onMessageChannelReady(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion) {
        UndispatchedKt.startCoroutineUndispatched(block, receiver, completion);
    }
}
