/*
 * Base for queue handles that keep their state in the inherited AtomicInteger; offer is final and
 * always throws UnsupportedOperationException.
 */
package common;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractQueueDisposable<T> extends AtomicInteger implements QueueHandle<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
