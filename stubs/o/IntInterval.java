// Thin class: Kotlin's IntRange (kotlin.ranges.IntRange, final: holds one) under the release's name o.IntInterval,
// for o.FpsRange; getEnd is getEndInclusive.
package o;

import kotlin.ranges.IntRange;

public final class IntInterval {
    private final IntRange range;

    public IntInterval(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    public Integer getStart() {
        return range.getStart();
    }

    public Integer getEnd() {
        return range.getEndInclusive();
    }

    public boolean contains(int value) {
        return range.contains(value);
    }
}
