/*
 * Base dispatcher that keeps a lazily created queue of tasks and a packed count of active uses.
 * Callers enqueue tasks and drain them one at a time through processNextTask, which getNextTime
 * also drives. incrementUseCount and decrementUseCount must be called in pairs with the same flag;
 * when the count falls to zero after any non-unconfined use was recorded, shutdown is called.
 */
package common;

public abstract class TaskQueueCounter extends TaskDispatcher {
    /**
     * Set by the first non-unconfined use and never cleared; it decides whether reaching zero
     * calls shutdown.
     */
    private boolean sharedUse;
    /**
     * Null until the first enqueue, and treated as empty while null.
     */
    private SimpleQueue<QueuedTask<?>> taskQueue;
    /**
     * Packed counter: each unconfined use adds 2^32 and each other use adds 1.
     */
    private long useCount;

    /**
     * Runs at most one task: 0 means a task ran and the caller should ask again, Long.MAX_VALUE
     * means nothing was pending.
     */
    public long getNextTime() {
        return !processNextTask() ? Long.MAX_VALUE : 0;
    }

    protected boolean isEmpty() {
        return isQueueEmpty();
    }

    /**
     * Reports 0 when a task is waiting, without running it, and Long.MAX_VALUE otherwise.
     */
    protected long nextTimeNanos() {
        SimpleQueue<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            return Long.MAX_VALUE;
        }
        return !queue.isEmpty() ? 0 : Long.MAX_VALUE;
    }

    public final boolean processNextTask() {
        SimpleQueue<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            return false;
        }
        QueuedTask task = queue.poll();
        if (task == null) {
            return false;
        }
        // The task is already removed from the queue, so an exception thrown here propagates
        // without the task being retried.
        task.run();
        return true;
    }

    public final void enqueue(QueuedTask<?> task) {
        SimpleQueue<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            queue = new SimpleQueue<>();
            this.taskQueue = queue;
        }
        queue.add(task);
    }

    /**
     * True only once an unconfined use is counted, since only those reach 2^32; three other uses
     * give 3, so false.
     */
    public final boolean isUnconfined() {
        return this.useCount >= useCountIncrement(true);
    }

    public final boolean isQueueEmpty() {
        SimpleQueue<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            return true;
        }
        return queue.isEmpty();
    }

    /**
     * Bit 0 of i set means the flag was omitted, so it defaults to false; a non-null obj is
     * rejected.
     */
    public static void incrementUseCount$default(TaskQueueCounter taskQueueCounter, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        taskQueueCounter.incrementUseCount(z);
    }

    public final void incrementUseCount(boolean z) {
        this.useCount += useCountIncrement(z);
        if (!z) {
            this.sharedUse = true;
        }
    }

    public static void decrementUseCount$default(TaskQueueCounter taskQueueCounter, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        taskQueueCounter.decrementUseCount(z);
    }

    public final void decrementUseCount(boolean z) {
        boolean z2;
        // Example: one unconfined and one other use give 2^32+1; removing the other use leaves
        // 2^32, above zero, so nothing shuts down.
        long useCountIncrement = this.useCount - useCountIncrement(z);
        this.useCount = useCountIncrement;
        if (useCountIncrement <= 0) {
            // With assertions enabled the count must land exactly on zero, so an unmatched
            // decrement throws AssertionError.
            if (!DebugFlags.assertionsEnabled() || this.useCount == 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z2) {
                throw new AssertionError();
            }
            // Dispatchers that only ever had unconfined uses are not shut down.
            if (this.sharedUse) {
                shutdown();
            }
        }
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        // The count is only validated, and the same dispatcher is returned.
        ParallelismLimits.checkParallelism(i);
        return this;
    }

    // Unconfined uses are counted in the upper 32 bits, other uses in the lower ones.
    private final long useCountIncrement(boolean z) {
        if (z) {
            return 4294967296L;
        }
        return 1L;
    }

    /**
     * Does nothing here; subclasses may override it to act when the last use is released.
     */
    public void shutdown() {
    }

    public boolean isBoundToExecutor() {
        return false;
    }
}
