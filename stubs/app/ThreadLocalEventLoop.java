// Stands in for kotlinx.coroutines' ThreadLocalEventLoop (kotlinx.coroutines.ThreadLocalEventLoop, served; its
// getEventLoop is module-internal) under the release's name app.ThreadLocalEventLoop, for app.ContinuationUtils:
// hands on to the served one.
package app;

import kotlinx.coroutines.EventLoop;

public final class ThreadLocalEventLoop {
    public static final ThreadLocalEventLoop INSTANCE = new ThreadLocalEventLoop();

    private ThreadLocalEventLoop() {
    }

    public EventLoop getEventLoop() {
        return kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    }
}
