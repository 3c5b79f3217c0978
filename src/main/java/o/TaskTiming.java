/*
 * Holds two shared sentinel symbols behind accessors, and converts milliseconds to nanoseconds
 * with clamping at both ends.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

public final class TaskTiming {
    private static final Symbol REMOVED_TASK_STATE = new Symbol("REMOVED_TASK");
    private static final Symbol CLOSED_EMPTY_STATE = new Symbol("CLOSED_EMPTY");

    public static final Symbol removedTask() {
        return REMOVED_TASK_STATE;
    }

    public static final Symbol closedEmpty() {
        return CLOSED_EMPTY_STATE;
    }

    public static final long toNanos(long $this$toNanos) {
        if ($this$toNanos <= 0) {
            return 0;
        }
        // Clamps before multiplying because 9223372036854 × 1,000,000 is just under
        // Long.MAX_VALUE, and any larger input would overflow. For example, 5 gives 5,000,000.
        if ($this$toNanos >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return 1000000 * $this$toNanos;
    }
}
