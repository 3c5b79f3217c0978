// Stands in for Guava's ByFunctionOrdering (package-private in the served Guava) under the release's name
// o.getNextMenuPosition: the o.Ordering that compares values by what a Guava Function gives for them.
package o;

final class getNextMenuPosition<F, T> extends Ordering<F> {
    private final com.google.common.base.Function<F, ? extends T> function;
    private final Ordering<T> ordering;

    getNextMenuPosition(com.google.common.base.Function<F, ? extends T> function, Ordering<T> ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(F left, F right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }
}
