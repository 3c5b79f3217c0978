// Stands in for Kotlin's natural-order comparator (kotlin.comparisons.NaturalOrderComparator) under the release's name
// app.NaturalOrdering: its INSTANCE hands each comparison on to kotlin.comparisons.ComparisonsKt.naturalOrder().
package app;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator<Comparable<Object>> {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private final Comparator<Comparable<Object>> order = kotlin.comparisons.ComparisonsKt.naturalOrder();

    private NaturalOrdering() {
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return order.compare(a, b);
    }
}
