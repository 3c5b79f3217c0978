/*
 * Sorts lists in place, either by natural order or by a comparator, after rejecting null
 * arguments.
 */
package app;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ListSorter extends CollectionUtilsBase {
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        NullChecks.checkParameter(list, "");
        // A list with zero or one element is already sorted, so the sort call is skipped.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(comparator, "");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public ListSorter() {
    }
}
