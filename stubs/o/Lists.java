// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name o.Lists.
package o;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {

    private Lists() {
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    /** emptyList() */
    public static <T> List<T> empty() {
        return CollectionsKt.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** getOrNull(list, index) */
    public static <T> T get(List<? extends T> list, int index) {
        // An index out of range, negative included, gives null here as getOrNull does, unlike
        // List.get, which throws IndexOutOfBoundsException.
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus(collection, elements) */
    public static <T> List<T> merge(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
