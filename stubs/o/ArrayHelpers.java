// Stands in for Kotlin's kotlin.collections.ArraysKt (first, toList, getOrNull) under the release's name o.ArrayHelpers.
package o;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /** first(array) */
    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    /** toList(array) */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** getOrNull(array, index): the element, or null when index is out of the array */
    public static Integer getOrNull(int[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
