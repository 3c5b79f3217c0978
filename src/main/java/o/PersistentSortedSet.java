/*
 * A sorted set that wraps a PersistentSet with Void values, ordered by the comparator given at
 * construction. add and remove return a wrapper rather than changing this one's final field, and
 * iteration exposes only the keys of the underlying entries.
 */
package o;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PersistentSortedSet<T> implements Iterable<T> {
    private final PersistentSet<T, Void> set;

    public PersistentSortedSet(List<T> list, Comparator<T> comparator) {
        this.set = PersistentSet.FACTORY.create(list, Collections.emptyMap(), PersistentSet.FACTORY.nodeFactory(), comparator);
    }

    private PersistentSortedSet(PersistentSet<T, Void> set) {
        this.set = set;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistentSortedSet)) {
            return false;
        }
        // Two wrappers are equal exactly when their underlying sets are equal, regardless of
        // wrapper identity.
        return this.set.equals(((PersistentSortedSet) other).set);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.set.hashCode();
    }

    public PersistentSortedSet<T> remove(T element) {
        PersistentSet<T, Void> remove = this.set.remove(element);
        // When the underlying remove hands back the same set instance, compared by identity, this
        // wrapper is returned, so callers can test with == whether anything changed.
        return remove == this.set ? this : new PersistentSortedSet<>(remove);
    }

    public PersistentSortedSet<T> add(T element) {
        // Always allocates a new wrapper, even when the element was already present; equals still
        // compares the underlying sets.
        return new PersistentSortedSet<>(this.set.insert(element, null));
    }

    public T getSmallestElement() {
        return this.set.first();
    }

    public T getLargestElement() {
        return this.set.last();
    }

    static class EntryKeyIterator<T> implements Iterator<T> {
        final Iterator<Map.Entry<T, Void>> entries;

        public EntryKeyIterator(Iterator<Map.Entry<T, Void>> it) {
            this.entries = it;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.entries.hasNext();
        }

        @Override // java.util.Iterator
        public T next() {
            return this.entries.next().getKey();
        }

        @Override // java.util.Iterator
        public void remove() {
            // Removal is forwarded to the entry iterator, so whether it is supported and what it
            // changes depend on that iterator.
            this.entries.remove();
        }
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return new EntryKeyIterator<>(this.set.iterator());
    }

    public Iterator<T> descendingIterator() {
        return new EntryKeyIterator<>(this.set.descendingIterator());
    }

    public T getPredecessorEntry(T element) {
        return this.set.floor(element);
    }
}
