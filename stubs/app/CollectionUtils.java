// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name app.CollectionUtils
// (see o.CollectionHelpers): collectionSizeOrDefault and flatten besides emptyList.
package app;

import java.util.List;

public final class CollectionUtils extends o.CollectionHelpers {

    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return kotlin.collections.CollectionsKt.flatten(iterable);
    }
}
