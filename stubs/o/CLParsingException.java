// Stands in for kotlinx.coroutines' DebugKt.getASSERTIONS_ENABLED (kotlinx.coroutines.DebugKt) under the release's protected name o.CLParsingException.
package o;

import kotlinx.coroutines.DebugKt;

public final class CLParsingException {

    private CLParsingException() {
    }

    /** ASSERTIONS_ENABLED: whether the coroutines library's internal assertions run */
    public static boolean onMessageChannelReady() {
        return DebugKt.getASSERTIONS_ENABLED();
    }
}
