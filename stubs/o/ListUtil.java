// Stands in for Kotlin's emptyList (kotlin.collections.CollectionsKt) under the release's name o.ListUtil.
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtil {

    private ListUtil() {
    }

    public static <T> List<T> empty() {
        return CollectionsKt.emptyList();
    }
}
