// Stands in for Kotlin's kotlin.collections.ArraysKt (asIterable) under the release's name app.ArrayIterables.
package app;

import kotlin.collections.ArraysKt;

public final class ArrayIterables {

    private ArrayIterables() {
    }

    /** asIterable(array) */
    public static <T> Iterable<T> asIterable(T[] array) {
        return ArraysKt.asIterable(array);
    }
}
