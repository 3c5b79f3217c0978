package o;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Abstract base for self-typed tasks, holding the collected results and errors, the worker thread,
 * the retry count, the start time, the cancel flag and the priority.
 */
public abstract class TaskBase<T, U extends TaskBase<T, U>> implements CardViewApi17Impl {
    protected final List<T> results = new setIntValue<>();
    protected final List<Throwable> errors = new setIntValue<>();
    protected Thread worker;
    protected int retryCount;
    /**
     * A count of one means a single countDown releases every waiter.
     */
    protected final CountDownLatch doneLatch = new CountDownLatch(1);
    protected long startTime;
    protected boolean cancelled;
    protected int priority;
}
