// Stands in for Kotlin's coroutine intrinsics facade (kotlin.coroutines.intrinsics.IntrinsicsKt) under the release's
// name o.SuspendSupport (o.AttributeHelper's base): COROUTINE_SUSPENDED, handed on to the served one.
package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class SuspendSupport {

    public static Object getSuspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
