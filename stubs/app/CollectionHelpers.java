// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name app.CollectionHelpers (see o.CollectionHelpers).
package app;

public final class CollectionHelpers extends o.CollectionHelpers {

    private CollectionHelpers() {
    }
}
