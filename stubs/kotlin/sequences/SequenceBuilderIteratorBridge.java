// Bridge: opens Kotlin stdlib's package-private SequenceBuilderIterator (its constructor, setNextStep) to o.QueueIterator
// (same package as the served class).
package kotlin.sequences;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SequenceBuilderIteratorBridge {
    private SequenceBuilderIteratorBridge() {
    }

    /** A new served SequenceBuilderIterator (final there: made, not extended); it is also a SequenceScope and a Continuation. */
    public static <T> Iterator<T> create() {
        return new SequenceBuilderIterator<T>();
    }

    /** setNextStep on the served iterator that create gave. */
    public static void setNextStep(Iterator<?> iterator, Continuation<? super Unit> step) {
        ((SequenceBuilderIterator<?>) iterator).setNextStep(step);
    }
}
