// Stands in for the Kotlin runtime's collection helpers under the app's name common.ListUtils
// (kotlin.collections.CollectionsKt.emptyList and first; isIndexValid, isValidIndex: the index is within the list's indices): only the members that the files call.
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static boolean isIndexValid(List<?> list, int index) {
        return index >= 0 && index < list.size();
    }

    public static boolean isValidIndex(List<?> list, int index) {
        return isIndexValid(list, index);
    }
}
