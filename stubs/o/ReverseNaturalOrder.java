// Stands in for Kotlin's ReverseOrderComparator (the reversed o.NaturalOrder; kotlin.comparisons.ComparisonsKt.reverseOrder)
// under the release's name o.ReverseNaturalOrder.
package o;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

final class ReverseNaturalOrder implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    private final Comparator<Comparable<Object>> order = ComparisonsKt.reverseOrder();

    private ReverseNaturalOrder() {
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return order.compare(a, b);
    }
}
