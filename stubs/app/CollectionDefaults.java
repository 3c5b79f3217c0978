// Stands in for Kotlin's emptySet and emptyList (kotlin.collections.SetsKt, CollectionsKt) under the app's name app.CollectionDefaults.
package app;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Stands in for Kotlin's emptySet (kotlin.collections.SetsKt) under the app's name.
 */
public final class CollectionDefaults {

    private CollectionDefaults() {
    }

    public static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
