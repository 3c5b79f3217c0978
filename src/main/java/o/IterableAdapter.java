/*
 * Builds lazy sequences and iterators from a generator block that takes a SequenceScope and a
 * Continuation. asIterable hands iteration to IteratorFactory, while iteratorOf wires a
 * QueueIterator to an emitter built from the block.
 */
package o;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;

class IterableAdapter {
    public static <T> Sequence<T> asIterable(final Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ?> source) {
        Intrinsics.checkNotNullParameter(source, "");
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // This runs again on every iterator() call, so each traversal gets its own
                // iterator built from the same source block.
                return IteratorFactory.iterator(source);
            }
        };
    }

    public static <T> Iterator<T> iteratorOf(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ?> cycle) {
        Intrinsics.checkNotNullParameter(cycle, "");
        // The iterator must exist before Emitters.create can receive it, and setSource has to run
        // before the iterator is returned to the caller.
        QueueIterator queueIterator = new QueueIterator<>();
        // the iterator acts both as the receiver and as the completion of the source
        queueIterator.setSource(Emitters.create(cycle, queueIterator, queueIterator));
        return queueIterator;
    }

    public IterableAdapter() {}
}
