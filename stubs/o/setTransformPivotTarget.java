// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's protected name o.setTransformPivotTarget.
package o;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each call to the matching kotlin.collections.CollectionsKt function, so results and
 * exceptions are the library's own; in the joinToString bridge, each set mask bit selects Kotlin's
 * default for that argument, and marker is ignored.
 */
public final class setTransformPivotTarget {

    private setTransformPivotTarget() {
    }

    /** emptyList() */
    public static <T> List<T> extraCallback() {
        return CollectionsKt.emptyList();
    }

    /** firstOrNull(list) */
    public static <T> T extraCallback(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** addAll(collection, elements) */
    public static <T> boolean extraCallback(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> ICustomTabsCallback(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex of a list */
    public static int ICustomTabsCallback(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int ICustomTabsCallback(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> onNavigationEvent(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** toList(iterable) */
    public static <T> List<T> onNavigationEvent(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** sortedWith(iterable, comparator) */
    public static <T> List<T> onNavigationEvent(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** minus(iterable, elements) */
    public static <T> List<T> extraCallback(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus(collection, elements) */
    public static <T> List<T> onNavigationEvent(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sortedWith(iterable, comparator) */
    public static <T> List<T> onMessageChannelReady(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** last(list) */
    public static <T> T extraCallbackWithResult(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** joinToString(iterable, separator, prefix, postfix, limit, truncated, transform) with Kotlin's default-argument mask */
    public static <T> String extraCallbackWithResult(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** toSet(iterable) */
    public static <T> Set<T> setDefaultImpl(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toList(iterable) */
    public static <T> List<T> ICustomTabsCallback$Stub(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toList(iterable): its one caller iterates the copy in order, counting the index itself */
    public static <T> List<T> asBinder(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toList(iterable): its one caller joins the copy in order */
    public static <T> List<T> onPostMessage(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** removeAll(iterable, predicate): removes each element that the predicate holds for */
    public static <T> boolean extraCallback(Iterable<T> iterable, MotionKeyPosition<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(iterable, predicate::invoke);
    }
}
