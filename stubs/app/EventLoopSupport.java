// Stands in for kotlinx.coroutines' EventLoop.incrementUseCount$default (kotlinx.coroutines.EventLoop; synthetic, so
// javac does not see it) under the release's name app.EventLoopSupport, for app.DelayedTaskExecutor: bit 1 of the mask
// asks for the default (false), then the served incrementUseCount runs.
package app;

import kotlinx.coroutines.EventLoop;

public final class EventLoopSupport {

    private EventLoopSupport() {
    }

    public static void incrementUseCount(EventLoop loop, boolean unconfined, int mask, Object marker) {
        loop.incrementUseCount((mask & 1) == 0 && unconfined);
    }
}
