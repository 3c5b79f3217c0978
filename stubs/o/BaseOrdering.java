// Stands in for Guava's Ordering (com.google.common.collect.Ordering) under the release's name o.BaseOrdering,
// which o.ReverseOrdering (Guava's ReverseOrdering) extends and wraps.
package o;

import com.google.common.collect.Ordering;

public abstract class BaseOrdering<T> extends Ordering<T> {
    protected BaseOrdering() {
    }
}
