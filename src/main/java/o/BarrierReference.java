package o;

import kotlin.Unit;

public interface BarrierReference {

    /**
     * Suspending form of {@link #send(Object)}, resumed through the given continuation.
     */
    Object sendAndAwait(Object value, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Non-suspending form of sendAndAwait; it takes no continuation and returns nothing.
     */
    void send(Object value);
}
