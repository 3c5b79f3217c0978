// Thin class: kotlinx.coroutines' DebugKt.getRECOVER_STACK_TRACES under the release's name o.DebugFlags, for
// o.StackTraceRecovery.
package o;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean recoverStackTraces() {
        return kotlinx.coroutines.DebugKt.getRECOVER_STACK_TRACES();
    }
}
