// Stands in for Kotlin's CollectionsKt.firstOrNull(Iterable) under the release's protected name o.ValueSelector.
package o;

import kotlin.collections.CollectionsKt;

public final class ValueSelector {
    private ValueSelector() {
    }

    public static <T> T select(Iterable<? extends T> values) {
        return CollectionsKt.firstOrNull(values);
    }
}
