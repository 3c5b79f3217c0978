// Stands in for Guava's ReverseOrdering (package-private in the served Guava) under the release's name o.MenuAdapter:
// the o.Ordering that compares in the reverse order of another.
package o;

final class MenuAdapter<T> extends Ordering<T> {
    private final Ordering<? super T> forward;

    MenuAdapter(Ordering<? super T> forward) {
        this.forward = forward;
    }

    @Override
    public int compare(T left, T right) {
        return forward.compare(right, left);
    }
}
