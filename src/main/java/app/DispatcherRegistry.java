/*
 * Keeps fixed dispatcher instances and exposes the default, main and IO ones through static
 * getters.
 */
package app;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    private static final CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;
    private static final CoroutineDispatcher unconfinedDispatcher = InlineDispatcher.INSTANCE;
    private static final CoroutineDispatcher ioDispatcher = BlockingScheduler.INSTANCE;

    private DispatcherRegistry() {
    }

    public static final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    /**
     * Unlike the others, this is read from MainDispatcherProvider on every call and is not held in
     * a field here.
     */
    public static final MainDispatcher getMain() {
        return MainDispatcherProvider.dispatcher;
    }

    public static final CoroutineDispatcher getIO() {
        return ioDispatcher;
    }
}
