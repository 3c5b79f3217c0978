// Stands in for the Kotlin runtime's collection helpers under the app's name o.ListFactory
// (a new mutable list, as kotlin.collections' mutableListOf()): only the members that the built files call.
package o;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }
}
