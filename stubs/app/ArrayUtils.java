// Stands in for Kotlin's array helpers (kotlin.collections.ArraysKt) under the release's name app.ArrayUtils:
// toList only.
package app;

import java.util.List;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
