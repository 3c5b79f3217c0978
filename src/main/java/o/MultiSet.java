/*
 * Thread-safe multiset that counts occurrences of each element and keeps both the
 * insertion-ordered items and the distinct elements. Every change runs under one lock and replaces
 * items and uniqueItems with new unmodifiable copies. Sets and iterators already handed out are
 * therefore snapshots that later changes don't affect; counts is the only structure mutated in
 * place.
 */
package o;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiSet<E> implements Iterable<E> {
    private final Object lock = new Object();

    @GuardedBy("lock")
    private final Map<E, Integer> counts = new HashMap<>();
    @GuardedBy("lock")
    private Set<E> uniqueItems = Collections.<E>emptySet();
    @GuardedBy("lock")
    private List<E> items = Collections.<E>emptyList();

    public void add(E data) {
        synchronized (lock) {
            final List<E> newItems = new ArrayList<E>(items);
            newItems.add(data);
            items = Collections.unmodifiableList(newItems);
            // A null previous count means the element is new, and only then is it added to the
            // distinct set.
            final Integer prevCount = counts.get(data);
            if (prevCount == null) {
                final Set<E> newUniqueItems = new HashSet<E>(uniqueItems);
                newUniqueItems.add(data);
                uniqueItems = Collections.unmodifiableSet(newUniqueItems);
            }
            counts.put(data, prevCount == null ? 1 : prevCount + 1);
        }
    }

    /**
     * Removing an absent element does nothing. Otherwise only the first equal entry in items is
     * dropped, and the element leaves the distinct set only when its count was 1.
     */
    public void remove(E data) {
        synchronized (lock) {
            final Integer prevCount = counts.get(data);
            if (prevCount == null) {
                return;
            }
            final List<E> newItems = new ArrayList<E>(items);
            newItems.remove(data);
            items = Collections.unmodifiableList(newItems);
            if (prevCount == 1) {
                counts.remove(data);
                final Set<E> newUniqueItems = new HashSet<E>(uniqueItems);
                newUniqueItems.remove(data);
                uniqueItems = Collections.unmodifiableSet(newUniqueItems);
            } else {
                counts.put(data, prevCount - 1);
            }
        }
    }

    public Set<E> distinctItems() {
        synchronized (lock) {
            return uniqueItems;
        }
    }

    @Override
    public Iterator<E> iterator() {
        synchronized (lock) {
            // The iterator walks an unmodifiable snapshot, so its remove throws
            // UnsupportedOperationException.
            return items.iterator();
        }
    }

    public int count(E data) {
        synchronized (lock) {
            return counts.containsKey(data) ? counts.get(data) : 0;
        }
    }
}
