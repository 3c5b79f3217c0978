// Stands in for Kotlin's array iterator (kotlin.jvm.internal.ArrayIterator, made by ArrayIteratorKt.iterator)
// under the release's protected name common.ArrayElementIterator.
package common;

import java.util.Iterator;

public final class ArrayElementIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public ArrayElementIterator(T[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
