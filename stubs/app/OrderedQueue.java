// Stands in for kotlinx.coroutines' LockFreeTaskQueue (kotlinx.coroutines.internal.LockFreeTaskQueue, served) under the
// release's name app.OrderedQueue, for app.ScheduledActionQueue (kotlinx's GlobalQueue): extends it.
package app;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public class OrderedQueue<E> extends LockFreeTaskQueue<E> {
    public OrderedQueue(boolean singleConsumer) {
        super(singleConsumer);
    }
}
