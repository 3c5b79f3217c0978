/*
 * Bidirectional read-only list iterator over indices 0 to size - 1, where position is the cursor
 * between elements and get supplies each element. next returns the element at the cursor and moves
 * it forward; previous moves it back and returns that element. Example: size 3, position 3:
 * hasNext is false, previous returns get(2) and leaves position 2.
 */
package app;

import java.util.NoSuchElementException;

abstract class IndexedListIterator<E> extends ReadOnlyListIterator<E> {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        // The start position is checked against size before it is stored.
        IndexChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.position - 1;
    }

    protected abstract E get(int index);
}
