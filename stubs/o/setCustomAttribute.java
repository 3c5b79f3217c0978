// Thin class: Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics.IntrinsicsKt) under the release's name
// o.setCustomAttribute: onMessageChannelReady() is getCOROUTINE_SUSPENDED(), handed on to the served one, for o.SuspendWrapper.
package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class setCustomAttribute {
    private setCustomAttribute() {
    }

    public static Object onMessageChannelReady() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
