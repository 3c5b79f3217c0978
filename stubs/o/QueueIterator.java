// Thin class: Kotlin's SequenceBuilderIterator (package-private and final: made through
// kotlin.sequences.SequenceBuilderIteratorBridge and held) under the release's name o.QueueIterator, for
// o.IterableAdapter: it is the source's receiver (a SequenceScope), the iterator and the completion, each member
// handing on to the served one; setSource is setNextStep.
package o;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequenceBuilderIteratorBridge;
import kotlin.sequences.SequenceScope;

@SuppressWarnings("unchecked")
public final class QueueIterator<T> extends SequenceScope<T> implements Iterator<T>, Continuation<Unit> {
    private final Iterator<T> served = SequenceBuilderIteratorBridge.create();

    public void setSource(Continuation<? super Unit> step) {
        SequenceBuilderIteratorBridge.setNextStep(served, step);
    }

    @Override
    public Object yield(T value, Continuation<? super Unit> continuation) {
        return ((SequenceScope<T>) served).yield(value, continuation);
    }

    @Override
    public Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation) {
        return ((SequenceScope<T>) served).yieldAll(iterator, continuation);
    }

    @Override
    public boolean hasNext() {
        return served.hasNext();
    }

    @Override
    public T next() {
        return served.next();
    }

    @Override
    public CoroutineContext getContext() {
        return ((Continuation<Unit>) served).getContext();
    }

    @Override
    public void resumeWith(Object result) {
        ((Continuation<Unit>) served).resumeWith(result);
    }
}
