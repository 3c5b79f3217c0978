// Stands in for Kotlin's read-only list iterator (a kotlin.collections.ListIterator seen from Java) under the release's
// name app.ReadOnlyListIterator: add, set and remove are not supported.
package app;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
