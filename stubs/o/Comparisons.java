// Stands in for the Kotlin runtime's comparator helpers (kotlin.comparisons.ComparisonsKt.compareBy over several
// key selectors) under the app's name, and RxJava 2's ObjectHelper.compare (o.CurrentThreadScheduler's ordering);
// only the members that the files call.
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

    /** RxJava 2 ObjectHelper.compare. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** RxJava 2 ObjectHelper.compare. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
