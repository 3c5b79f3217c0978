// Stands in for Kotlin's compareValues (kotlin.comparisons.ComparisonsKt) under the release's name o.ValueComparisons.
package o;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparisons {
    private ValueComparisons() {
    }

    /** compareValues(a, b): nulls first. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
