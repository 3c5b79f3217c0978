// Thin class: Kotlin's ClosedRange (kotlin.ranges.ClosedRange, used raw) under the release's name
// o.ComparableRange, for o.FpsRange (Fotoapparat's FpsRange, a ClosedRange by an IntRange); isEmpty is the
// interface's default body, which Java implementers do not inherit.
package o;

import kotlin.ranges.ClosedRange;

public interface ComparableRange extends ClosedRange {
    @Override
    default boolean isEmpty() {
        return getStart().compareTo(getEndInclusive()) > 0;
    }
}
