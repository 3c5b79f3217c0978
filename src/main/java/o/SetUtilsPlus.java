/*
 * Set operators that return new insertion-ordered sets: minus leaves out one element, and plus
 * appends the elements of an Iterable after those of the receiver.
 */
package o;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

class SetUtilsPlus extends SetUtils {
    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        NullChecks.checkParameter(set, "");
        // The result is always a fresh LinkedHashSet that keeps the input's order, even when
        // nothing matches.
        LinkedHashSet<T> result = new LinkedHashSet<>(Capacities.mapCapacity(set.size()));
        Iterator<? extends T> iterator = set.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            T item = iterator.next();
            boolean keep = true;
            // Only the first matching element is left out.
            if (!removed && NullChecks.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> Set<T> plus(Set<? extends T> receiver, Iterable<? extends T> elements) {
        NullChecks.checkParameter(receiver, "");
        NullChecks.checkParameter(elements, "");
        // If elements reports a size, the capacity is the sum of both sizes: 3 plus a 4-item list
        // gives 7. Otherwise the receiver's size is doubled, so 3 gives 6.
        Number elementCount = CollectionsKt.collectionSizeOrNull(elements);
        int initialCapacity;
        if (elementCount != null) {
            int count = elementCount.intValue();
            initialCapacity = receiver.size() + count;
        } else {
            initialCapacity = receiver.size() * 2;
        }

        LinkedHashSet result = new LinkedHashSet<>(Capacities.mapCapacity(initialCapacity));
        // The receiver's elements go in first, so they keep their positions. Duplicates from
        // elements are dropped.
        result.addAll(receiver);
        CollectionUtils.addAll(result, elements);
        return result;
    }

    public SetUtilsPlus() {
    }
}
