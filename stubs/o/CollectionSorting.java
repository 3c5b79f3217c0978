// Thin class: Kotlin's CollectionsKt.sortedWith (kotlin-stdlib 2.1.21, served) under the release's name
// o.CollectionSorting, for o.AnrReporter.
package o;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionSorting {
    private CollectionSorting() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
