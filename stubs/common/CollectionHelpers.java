// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the release's name common.CollectionHelpers (see o.CollectionHelpers).
package common;

public final class CollectionHelpers extends o.CollectionHelpers {

    private CollectionHelpers() {
    }
}
