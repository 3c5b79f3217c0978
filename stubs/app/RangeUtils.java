// Stands in for Kotlin's coerceAtMost (kotlin.ranges.RangesKt) under the release's name app.RangeUtils, for
// app.DelayedTaskExecutor: hands on to the served one.
package app;

public final class RangeUtils {

    private RangeUtils() {
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
