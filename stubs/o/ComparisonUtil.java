// Stands in for Kotlin's kotlin.comparisons.compareValues under the release's name o.ComparisonUtil
// (nulls first, then natural order).
package o;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
