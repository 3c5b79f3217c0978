// Thin class: kotlinx.coroutines' DefaultExecutor (internal there) under the protected name common.FallbackScheduler, for common.ParkingTaskQueue: schedule hands the task to the served DefaultExecutor.
package common;

import kotlinx.coroutines.DefaultExecutor;

final class FallbackScheduler {
    static final FallbackScheduler INSTANCE = new FallbackScheduler();

    private FallbackScheduler() {
    }

    void schedule(long now, SchedulingLoop.ScheduledTask task) {
        DefaultExecutor.INSTANCE.schedule(now, task);
    }
}
