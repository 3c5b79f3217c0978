// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt: plus) under the release's
// protected name o.Constraints, as o.SpellingCorrector calls them.
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Constraints {
    private Constraints() {
    }

    /** plus(iterable, elements) */
    public static <T> List<T> onMessageChannelReady(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /** plus(iterable, element) */
    public static <T> List<T> extraCallbackWithResult(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.plus(iterable, element);
    }
}
