// Thin class: Kotlin's kotlin.ranges.RangesKt (coerceAtLeast on ints) under the release's name o.Ints, for
// o.SchedulerConfig.
package o;

public final class Ints {
    private Ints() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
