// Stands in for the Kotlin runtime's comparator helpers (kotlin.comparisons.ComparisonsKt.compareBy over several
// key selectors) under the app's name; only the member that the files call.
package o;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class Comparisons {
    private Comparisons() {
    }

    /** compareBy(vararg selectors): each later key only breaks the ties of the earlier ones. */
    @SafeVarargs
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
