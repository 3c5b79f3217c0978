// Thin class: kotlinx.coroutines' AbstractTimeSource (internal there: holds one) under the protected name o.ParkController, for o.BlockingAwaiter: enterLoop/exitLoop are (un)registerTimeLoopThread, park is parkNanos.
package o;

import kotlinx.coroutines.AbstractTimeSource;

public final class ParkController {
    private final AbstractTimeSource source;

    ParkController(AbstractTimeSource source) {
        this.source = source;
    }

    public void enterLoop() {
        this.source.registerTimeLoopThread();
    }

    public void exitLoop() {
        this.source.unregisterTimeLoopThread();
    }

    public void park(Object blocker, long nanos) {
        this.source.parkNanos(blocker, nanos);
    }

    public void unpark(Thread thread) {
        this.source.unpark(thread);
    }
}
