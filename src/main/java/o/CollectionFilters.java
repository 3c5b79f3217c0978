/*
 * Static helpers for Iterables and Lists: filterInstances keeps the elements that are instances of
 * a class by passing a fresh ArrayList to filterInto, and reverse reorders a list in place.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class CollectionFilters extends getCustomDataCount {
    public static <R> List<R> filterInstances(Iterable<?> iterable, Class<R> cls) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(cls, "");
        return (List) filterInto(iterable, new ArrayList(), cls);
    }

    public static final <C extends Collection<? super R>, R> C filterInto(Iterable<?> iterable, C destination, Class<R> klass) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(destination, "");
        Intrinsics.checkNotNullParameter(klass, "");
        // Elements are checked in iteration order and appended to whatever the destination already
        // holds; null elements never match because isInstance(null) is false.
        for (Object element : iterable) {
            if (klass.isInstance(element)) {
                destination.add((R) element);
            }
        }
        return destination;
    }

    public static <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Collections.reverse(list);
    }

    public CollectionFilters() {}
}
