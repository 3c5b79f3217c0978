// Thin class: Kotlin's CompletedContinuation (kotlin.coroutines.jvm.internal, the marker a released continuation
// holds) under the protected name o.setRotationY, for o.setScaleX (Kotlin's ContinuationImpl): extraCallback is its INSTANCE.
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class setRotationY {
    public static final Continuation<Object> extraCallback = CompletedContinuation.INSTANCE;

    private setRotationY() {
    }
}
