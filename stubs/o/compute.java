// Thin class: Kotlin's SequenceScope (kotlin.sequences) under the protected name o.compute, for o.debug (Kotlin's
// SequenceBuilderIterator): yield is onNavigationEvent and yieldAll(Iterator) extraCallback, the served forms hand
// on to them (the callback resumes with Kotlin's Unit).
package o;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequenceScope;

public abstract class compute<T> extends SequenceScope<T> {
    public abstract Object onNavigationEvent(T value, Continuation<? super Unit> callback);

    public abstract Object extraCallback(Iterator<? extends T> iterator, Continuation<? super Unit> callback);

    @Override
    public final Object yield(T value, Continuation<? super Unit> continuation) {
        return onNavigationEvent(value, units(continuation));
    }

    @Override
    public final Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation) {
        return extraCallback(iterator, units(continuation));
    }

    private static Continuation<Unit> units(final Continuation<? super Unit> continuation) {
        return new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
