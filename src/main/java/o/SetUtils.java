/*
 * Set factory helpers: a shared empty set, sets built from varargs (read-only, insertion-ordered
 * or hash-based), and a reducer that swaps small sets for compact read-only forms.
 */
package o;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

class SetUtils extends SetUtilsBase {
    public static <T> Set<T> emptySet() {
        return EmptySetHolder.INSTANCE;
    }

    public static <T> Set<T> setOf(T... elements) {
        NullChecks.checkParameter(elements, "");
        // No elements gives the shared empty set instead of a new collection.
        return elements.length > 0 ? kotlin.collections.ArraysKt.toSet(elements) : SetFactory.emptySet();
    }

    public static <T> Set<T> toLinkedSet(T... elements) {
        NullChecks.checkParameter(elements, "");
        // A LinkedHashSet keeps the arguments' order and drops repeats. The capacity is presized
        // from the argument count so filling it does not trigger a resize.
        return kotlin.collections.ArraysKt.toCollection(elements, new LinkedHashSet(Capacities.mapCapacity(elements.length)));
    }

    public static <T> HashSet<T> toHashSet(T... elements) {
        NullChecks.checkParameter(elements, "");
        return kotlin.collections.ArraysKt.toCollection(elements, new HashSet(Capacities.mapCapacity(elements.length)));
    }

    /**
     * A set of size 0 becomes the shared empty set and size 1 becomes a single-element set. Larger
     * sets are returned as the same instance.
     */
    public static <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        NullChecks.checkParameter(set, "");
        int size = set.size();
        if (size != 0) {
            if (size == 1) {
                set = SetFactory.setOf(set.iterator().next());
            }
        } else {
            set = SetFactory.emptySet();
        }
        return (Set<T>) set;
    }

    public SetUtils() {
    }
}
