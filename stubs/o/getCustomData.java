// Stand-in: part of Kotlin's collection functions (kotlin.collections.CollectionsKt's facade chain) under the release's name o.getCustomData, which o.CollectionUtils extends.
package o;

import java.util.List;

public class getCustomData {
    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.filterNotNull(iterable);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
