// Stands in for Kotlin's IntIterator (kotlin.collections.IntIterator) under the release's protected name
// o.configureRelativeTo: hands on to the served iterator it holds (o.getLength2D's offsets).
package o;

import kotlin.collections.IntIterator;

public class configureRelativeTo extends IntIterator {
    private final IntIterator iterator;

    public configureRelativeTo(IntIterator iterator) {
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
