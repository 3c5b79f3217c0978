// Stands in for Kotlin's IntRange (kotlin.ranges.IntRange, final in the served stdlib: holds one) under the
// release's name o.getLength2D: the range of a regex match (o.setStartTime) and the offsets that
// o.SpellingCorrector walks, first to last inclusive.
package o;

import kotlin.ranges.IntRange;

public class getLength2D implements Iterable<Integer> {
    public final IntRange range;

    public getLength2D(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public getLength2D(IntRange range) {
        this.range = range;
    }

    @Override
    public configureRelativeTo iterator() {
        return new configureRelativeTo(range.iterator());
    }
}
