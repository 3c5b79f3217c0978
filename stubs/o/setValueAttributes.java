// Thin class: Kotlin's coroutine debug probes (kotlin.coroutines.jvm.internal.DebugProbesKt) under the protected name
// o.setValueAttributes, for o.debug: onNavigationEvent is probeCoroutineSuspended.
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class setValueAttributes {
    private setValueAttributes() {
    }

    public static void onNavigationEvent(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
