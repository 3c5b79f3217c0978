// Stands in for Kotlin's coroutine debug probes (kotlin.coroutines.jvm.internal.DebugProbesKt: probeCoroutineCreated)
// under the release's name o.DebugProbes.
package o;

import kotlin.coroutines.Continuation;

public final class DebugProbes {
    private DebugProbes() {
    }

    public static <T> Continuation<T> probeCoroutineCreated(Continuation<T> completion) {
        return kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(completion);
    }
}
