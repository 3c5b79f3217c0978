// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name
// app.CollectionFunctions: last only.
package app;

import java.util.List;

public final class CollectionFunctions {

    private CollectionFunctions() {
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
