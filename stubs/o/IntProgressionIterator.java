// Stands in for Kotlin's kotlin.ranges.IntProgressionIterator (internal there) under the release's name
// o.IntProgressionIterator: hands on to the iterator of the served kotlin.ranges.IntProgression of the same bounds.
package o;

public final class IntProgressionIterator extends IntIterator {
    private final kotlin.collections.IntIterator real;

    public IntProgressionIterator(int first, int last, int step) {
        this.real = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public int nextInt() {
        return real.nextInt();
    }
}
