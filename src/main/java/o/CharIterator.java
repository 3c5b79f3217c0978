/*
 * Adapts a char-producing iterator to Iterator: next boxes the result of nextChar into a
 * Character, and remove always throws.
 */
package o;

import java.util.Iterator;

public abstract class CharIterator implements Iterator, CollectionMarker {
    public abstract char nextChar();

    @Override
    public Object next() {
        return nextChar();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
