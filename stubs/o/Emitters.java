// Thin class: Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted
// with a receiver) under the release's name o.Emitters, for o.IterableAdapter.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Emitters {
    private Emitters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation<Unit> create(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
