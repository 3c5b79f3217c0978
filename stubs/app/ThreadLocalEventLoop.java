// Thin class: kotlinx.coroutines' ThreadLocalEventLoop (internal object; its eventLoop is module-internal, so Java sees
// it under its mangled name) under the release's name app.ThreadLocalEventLoop, for app.ContinuationUtils.
package app;

import kotlinx.coroutines.EventLoop;

public final class ThreadLocalEventLoop {
    public static final ThreadLocalEventLoop INSTANCE = new ThreadLocalEventLoop();

    private ThreadLocalEventLoop() {
    }

    /** eventLoop: this thread's event loop (made on first use) */
    public EventLoop getEventLoop() {
        return kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    }
}
