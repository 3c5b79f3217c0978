// Thin class: kotlinx.coroutines' DebugKt.getASSERTIONS_ENABLED under the release's name app.DebugConfig, for
// app.ContinuationUtils.
package app;

import kotlinx.coroutines.DebugKt;

public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean assertionsEnabled() {
        return DebugKt.getASSERTIONS_ENABLED();
    }
}
