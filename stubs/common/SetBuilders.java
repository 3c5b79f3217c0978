// Thin class: Kotlin's set builders (kotlin.collections.SetsKt__SetsKt, through the SetsKt facade) under the release's
// name common.SetBuilders, for common.SetUtils: the five members the release kept, as its copy o.SetUtils shows them
// (copyOf is optimizeReadOnlySet, setOfAll is mutableSetOf: o.SetUtils' toLinkedSet).
package common;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static <T> Set<T> copyOf(Set<? extends T> set) {
        return SetsKt.optimizeReadOnlySet(set);
    }

    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> HashSet<T> hashSetOf(T... elements) {
        return SetsKt.hashSetOf(elements);
    }

    public static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }

    public static <T> Set<T> setOfAll(T... elements) {
        return SetsKt.mutableSetOf(elements);
    }
}
