/*
 * Adds to the task-queue counter a way to wake the thread that owns the queue, and sends delayed
 * tasks to a shared fallback scheduler.
 */
package common;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingTaskQueue extends TaskQueueCounter {
    protected final void wakeOwnerThread() {
        Thread thread = getOwnerThread();
        // A thread calling this on itself is not parked, so calls from the owner thread do
        // nothing.
        if (Thread.currentThread() != thread) {
            ThreadParker parker = ThreadParkers.getParker();
            NoResult result;
            if (parker == null) {
                result = null;
            } else {
                parker.unpark(thread);
                result = NoResult.INSTANCE;
            }
            // Without an installed parker the thread is unparked directly.
            if (result == null) {
                LockSupport.unpark(thread);
            }
        }
    }

    /**
     * Subclasses supply the thread that wakeOwnerThread unparks.
     */
    protected abstract Thread getOwnerThread();

    /**
     * The time and task are passed unchanged to the fallback scheduler.
     */
    protected void reschedule(long time, SchedulingLoop.ScheduledTask task) {
        FallbackScheduler.INSTANCE.schedule(time, task);
    }
}
