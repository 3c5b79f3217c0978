// Thin class: Kotlin's BaseContinuationImpl (kotlin.coroutines.jvm.internal, the base of every compiled suspend
// lambda's continuation) under the release's name o.setScaleY, for o.MotionKey (Kotlin's RestrictedContinuationImpl).
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class setScaleY extends BaseContinuationImpl {
    protected setScaleY(Continuation<Object> completion) {
        super(completion);
    }
}
