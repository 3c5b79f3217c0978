// Stands in for Kotlin's list index helpers (kotlin.collections.CollectionsKt: lastIndex, throwIndexOverflow) under
// the app's name app.ListIndexes.
package app;

import java.util.List;

public final class ListIndexes {
    private ListIndexes() {
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
