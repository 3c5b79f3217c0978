// Thin class: kotlinx.coroutines' AbstractTimeSource (internal there: holds one) under the protected name common.ThreadParker, for common.ParkingTaskQueue (EventLoopImplPlatform); unpark is its unpark.
package common;

import kotlinx.coroutines.AbstractTimeSource;

public final class ThreadParker {
    private final AbstractTimeSource source;

    ThreadParker(AbstractTimeSource source) {
        this.source = source;
    }

    public void unpark(Thread thread) {
        this.source.unpark(thread);
    }
}
