// Thin class: kotlinx.coroutines' DebugKt.getASSERTIONS_ENABLED under the release's name common.DebugFlags
// (assertionsEnabled), for common.TaskQueueCounter.
package common;

public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean assertionsEnabled() {
        return kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED();
    }
}
