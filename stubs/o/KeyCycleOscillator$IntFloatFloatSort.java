// Stands in for Kotlin's ClosedRange (kotlin.ranges.ClosedRange) under the release's protected name
// o.KeyCycleOscillator$IntFloatFloatSort, as o.IntRange implements it.
package o;

import kotlin.ranges.ClosedRange;

public interface KeyCycleOscillator$IntFloatFloatSort<T extends Comparable<? super T>> extends ClosedRange<T> {
}
