// Thin class: Kotlin's one-element set (kotlin.collections.SetsKt__SetsJVMKt.setOf(element), through the SetsKt
// facade) under the release's name common.SingletonSets, for common.SetUtils.
package common;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SingletonSets {
    private SingletonSets() {
    }

    public static <T> Set<T> singletonSet(T element) {
        return SetsKt.setOf(element);
    }
}
