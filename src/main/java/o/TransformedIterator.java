/*
 * Adapts an iterator by passing each element from the backing iterator through transform when next
 * is called, while hasNext and remove act directly on the backing iterator.
 */
package o;

import java.util.Iterator;

abstract class TransformedIterator<F, T> implements Iterator<T> {

    final Iterator<? extends F> backingIterator;

    TransformedIterator(Iterator<? extends F> backingIterator) {
        this.backingIterator = Checks.checkNotNull(backingIterator);
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }

    abstract T transform(F from);
}
