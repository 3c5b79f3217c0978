// Thin class: Kotlin's set operators (kotlin.collections.SetsKt___SetsKt: plus, minus, through the SetsKt facade)
// under the release's name common.SetOperations, the base of common.SetUtils (SetsKt).
package common;

import java.util.Set;

import kotlin.collections.SetsKt;

public class SetOperations {
    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.<T>minus(set, elements);
    }
}
