package o;

import java.util.Iterator;

class IterableAdapter {
    public static <T> LazySequence<T> asIterable(final Source<? super YieldScope<? super T>, ? super ResumeHandle<? super UnitValue>, ?> source) {
        Intrinsics.checkNotNullParameter(source, "");
        // Every iterator() call builds a new iterator from the same source.
        return new LazySequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return IteratorFactory.iterator(source);
            }
        };
    }

    /**
     * The returned iterator belongs to this one call and is not shared.
     */
    public static <T> Iterator<T> iteratorOf(Source<? super YieldScope<? super T>, ? super ResumeHandle<? super UnitValue>, ?> cycle) {
        Intrinsics.checkNotNullParameter(cycle, "");
        QueueIterator queueIterator = new QueueIterator<>();
        // the iterator acts both as the receiver and as the completion of the source
        queueIterator.setSource(Emitters.create(cycle, queueIterator, queueIterator));
        return queueIterator;
    }

    public IterableAdapter() {}
}
