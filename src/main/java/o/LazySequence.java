/*
 * Wraps a sequence source so that it can be iterated only once; a second call to iterator throws
 * IllegalStateException.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class LazySequence<T> implements SequenceSource<T> {
    private final AtomicReference<SequenceSource<T>> sourceRef;

    public LazySequence(SequenceSource<? extends T> source) {
        RuntimeChecks.checkParameterNotNull(source, "");
        this.sourceRef = new AtomicReference<>((SequenceSource<T>) source);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet takes the source and clears it in one atomic step, so even racing threads let
        // just one caller through.
        SequenceSource<T> andSet = this.sourceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
