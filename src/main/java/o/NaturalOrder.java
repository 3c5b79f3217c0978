/*
 * Orders objects by their own compareTo, as one shared comparator whose reversed form is the
 * shared ReverseNaturalOrder instance.
 */
package o;

import java.util.Comparator;

final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Both arguments are cast to Comparable, so a non-comparable object throws
        // ClassCastException.
        return compareNaturally((Comparable) obj, (Comparable) obj2);
    }

    public int compareNaturally(Comparable<Object> comparable, Comparable<Object> comparable2) {
        NullChecks.checkParameterNotNull(comparable, "");
        NullChecks.checkParameterNotNull(comparable2, "");
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) ReverseNaturalOrder.INSTANCE;
    }
}
