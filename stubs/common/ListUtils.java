// Stands in for the Kotlin runtime's collection helpers under the app's name common.ListUtils
// (kotlin.collections.CollectionsKt.emptyList): only the members that the built files call.
package common;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
