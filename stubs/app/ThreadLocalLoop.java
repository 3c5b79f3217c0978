// Stands in for kotlinx.coroutines' ThreadLocalEventLoop (kotlinx.coroutines.ThreadLocalEventLoop, whose setEventLoop
// is module-internal) under the release's name app.ThreadLocalLoop, for app.DelayedTaskExecutor: hands on to the
// served one.
package app;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

public final class ThreadLocalLoop {
    public static final ThreadLocalLoop INSTANCE = new ThreadLocalLoop();

    private ThreadLocalLoop() {
    }

    public void setEventLoop(EventLoop eventLoop) {
        ThreadLocalEventLoop.INSTANCE.setEventLoop$kotlinx_coroutines_core(eventLoop);
    }
}
