// Stands in for the Kotlin runtime's CollectionsKt.sortWith (sorts a mutable list in place by a comparator) under the app's name.
package o;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    private ListSorting() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
