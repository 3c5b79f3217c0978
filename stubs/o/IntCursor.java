// Thin class: Kotlin's IntIterator (kotlin-stdlib 2.1.21, served) under the release's name o.IntCursor: extends it and
// holds the served iterator it hands hasNext and nextInt on to, for o.AnrReporter (through o.IntRanges).
package o;

import kotlin.collections.IntIterator;

public final class IntCursor extends IntIterator {
    private final IntIterator iterator;

    public IntCursor(IntIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return iterator.nextInt();
    }
}
