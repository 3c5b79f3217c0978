// Thin class: kotlinx.coroutines' EventLoop (internal there: holds one) under the protected name o.ParkTimer, for o.BlockingAwaiter (BlockingCoroutine): nextParkNanos is processNextEvent, retainDefault/releaseDefault incrementUseCount/decrementUseCount with their defaults.
package o;

import kotlinx.coroutines.EventLoop;

public final class ParkTimer {
    private final EventLoop loop;

    public ParkTimer(EventLoop loop) {
        this.loop = loop;
    }

    public long nextParkNanos() {
        return this.loop.processNextEvent();
    }

    public static void retainDefault(ParkTimer timer, boolean unconfined, int mask, Object marker) {
        // Bit 1 of mask asks for the default, false.
        timer.loop.incrementUseCount((mask & 1) == 0 && unconfined);
    }

    public static void releaseDefault(ParkTimer timer, boolean unconfined, int mask, Object marker) {
        timer.loop.decrementUseCount((mask & 1) == 0 && unconfined);
    }
}
