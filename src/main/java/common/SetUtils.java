/*
 * Exposes set helpers as static methods on one class, each forwarding its arguments directly to
 * SetOperations, SetBuilders or SingletonSets without adding logic of its own.
 */
package common;

import java.util.HashSet;
import java.util.Set;

public final class SetUtils extends SetOperations {
    public static <T> Set<T> plus(Set<? extends T> set, T t) {
        return SetOperations.plus(set, t);
    }

    public static <T> Set<T> copyOf(Set<? extends T> set) {
        return SetBuilders.copyOf(set);
    }

    public static <T> Set<T> setOf(T... tArr) {
        return SetBuilders.setOf(tArr);
    }

    /**
     * Unlike setOf, the declared return type is HashSet, so callers get a mutable HashSet by type.
     */
    public static <T> HashSet<T> hashSetOf(T... tArr) {
        return SetBuilders.hashSetOf(tArr);
    }

    public static <T> Set<T> singletonSet(T t) {
        return SingletonSets.singletonSet(t);
    }

    public static <T> Set<T> emptySet() {
        return SetBuilders.emptySet();
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> iterable) {
        return SetOperations.minus(set, iterable);
    }

    public static <T> Set<T> setOfAll(T... tArr) {
        return SetBuilders.setOfAll(tArr);
    }
}
