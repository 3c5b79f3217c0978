// Thin class: Kotlin's SetsKt (kotlin.collections) emptySet and setOf(element) under the release's name o.SetFactory,
// for o.SetUtils.
package o;

import java.util.Set;
import kotlin.collections.SetsKt;

final class SetFactory {
    private SetFactory() {
    }

    static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }

    static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
