// Stands in for Guava's ComparatorOrdering (package-private in the served Guava) under the release's name
// o.CascadingMenuPopup$2: an o.Ordering that hands each comparison on to a plain Comparator.
package o;

import java.util.Comparator;

final class CascadingMenuPopup$2<T> extends Ordering<T> {
    private final Comparator<T> comparator;

    CascadingMenuPopup$2(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
