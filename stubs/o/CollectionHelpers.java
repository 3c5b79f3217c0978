// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name o.CollectionHelpers;
// app.CollectionHelpers and common.CollectionHelpers are the same helpers under those packages.
package o;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionHelpers {

    protected CollectionHelpers() {
    }

    /** emptyList() */
    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element) under the PIN token's name (o.GiftCardPinUseCase) */
    public static <T> List<T> of(T element) {
        return listOf(element);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** throwIndexOverflow() */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** firstOrNull(iterable) */
    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** lastOrNull(list) */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** contains(iterable, element) */
    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** toMutableList(collection) */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** addAll(collection, elements) */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(list, predicate) */
    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** minusElement(iterable, element) */
    public static <T> List<T> minusElement(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** minus(iterable, elements) */
    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus(collection, elements) */
    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, elements) */
    public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** drop(iterable, 1) */
    public static <T> List<T> dropFirst(Iterable<? extends T> iterable) {
        // Fixes drop's count at 1, where the library takes any count; an empty input gives an
        // empty list.
        return CollectionsKt.drop(iterable, 1);
    }
}
