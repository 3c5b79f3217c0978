// Thin class: Kotlin's IntIterator (kotlin-stdlib 2.1.21, served) under the release's name o.IntCursor, for
// o.AnrReporter (through o.IntRanges): the existing thin class o.configureRelativeTo (the same served IntIterator)
// hands hasNext and nextInt on to the served iterator it holds.
package o;

import kotlin.collections.IntIterator;

public final class IntCursor extends configureRelativeTo {
    public IntCursor(IntIterator iterator) {
        super(iterator);
    }
}
