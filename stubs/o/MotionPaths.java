// Thin class: Kotlin's CollectionsKt.toHashSet under the protected name o.MotionPaths.
package o;

import java.util.HashSet;
import kotlin.collections.CollectionsKt;

public final class MotionPaths {

    private MotionPaths() {
    }

    /** toHashSet(iterable) */
    public static <T> HashSet<T> requestPostMessageChannelWithExtras(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }
}
