// Stands in for Kotlin's CollectionsKt.removeAll(MutableList, Function1) under the release's protected name o.ListFilters.
package o;

import java.util.List;

public final class ListFilters {
    private ListFilters() {
    }

    /** Removes from the list itself every element that the predicate answers true for. */
    public static <T> boolean filterInPlace(List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
