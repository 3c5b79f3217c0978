// Bridge: opens kotlinx.coroutines' package-private BlockingCoroutine (its constructor, joinBlocking) to
// o.BlockingRunner (same package as the served class).
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class BlockingCoroutineBridge {
    private BlockingCoroutineBridge() {
    }

    /** A new served BlockingCoroutine (final there: made, not extended), seen as its public AbstractCoroutine. */
    public static <T> AbstractCoroutine<T> create(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        return new BlockingCoroutine<T>(context, blockedThread, eventLoop);
    }

    /** joinBlocking on the served coroutine that create gave. */
    public static <T> T joinBlocking(AbstractCoroutine<T> coroutine) {
        return ((BlockingCoroutine<T>) coroutine).joinBlocking();
    }
}
