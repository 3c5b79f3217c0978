// Stands in for the Kotlin runtime's collection helpers under the app's name o.ListFactory
// (a new mutable list, as kotlin.collections' mutableListOf(); a fixed list of the given elements, as listOf(...)): only the members that the built files call.
package o;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    /** emptyList() */
    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> listOfOne(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
