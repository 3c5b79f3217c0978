// Stands in for Kotlin's emptySet (kotlin.collections.SetsKt) under the app's name app.CollectionDefaults.
package app;

import java.util.Set;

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
}
