// Thin class: kotlinx.coroutines' checkParallelism (kotlinx.coroutines.internal.LimitedDispatcherKt) under the
// release's name common.ParallelismLimits, for common.TaskQueueCounter.
package common;

public final class ParallelismLimits {

    private ParallelismLimits() {
    }

    public static void checkParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
