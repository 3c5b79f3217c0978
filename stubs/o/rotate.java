// Stand-in: Kotlin's array functions (kotlin.collections.ArraysKt) under the release's name o.rotate; only asList.
package o;

import java.util.List;

public final class rotate {
    private rotate() {
    }

    /** asList */
    public static <T> List<T> ICustomTabsCallback(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
