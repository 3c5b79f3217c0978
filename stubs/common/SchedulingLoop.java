// Thin class: kotlinx.coroutines' EventLoopImplBase (internal there) under the protected name common.SchedulingLoop, for common.ParkingTaskQueue: only its DelayedTask, as ScheduledTask.
package common;

import kotlinx.coroutines.EventLoopImplBase;

public final class SchedulingLoop {
    private SchedulingLoop() {
    }

    public abstract static class ScheduledTask extends EventLoopImplBase.DelayedTask {
        protected ScheduledTask(long nanoTime) {
            super(nanoTime);
        }
    }
}
