// Stand-in: Kotlin's array functions (kotlin.collections.ArraysKt) under the release's name o.rotate; asList and listOf.
package o;

import java.util.List;

public final class rotate {
    private rotate() {
    }

    /** asList */
    public static <T> List<T> ICustomTabsCallback(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** listOf(vararg) */
    public static <T> List<T> onRelationshipValidationResult(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
