/*
 * Builds a new BlockingEventLoop bound to the calling thread on every call.
 */
package o;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class ThreadUtils2 {
    public static final EventLoop currentThreadLoop() {
        return new BlockingEventLoop(Thread.currentThread());
    }
}
