// Thin class: Kotlin's RangesKt.until (kotlin-stdlib 2.1.21, served) under the release's name o.IntRanges, for
// o.AnrReporter: the served IntRange's iterator is handed out as an o.IntCursor (the release's name of IntIterator).
package o;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IntRanges {
    private IntRanges() {
    }

    /** until */
    public static Iterable<Integer> until(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return () -> new IntCursor(range.iterator());
    }
}
