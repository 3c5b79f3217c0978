package app;

/**
 * Holds fixed dispatchers. The main dispatcher is read from MainDispatcherProvider on every call
 * instead of being stored here.
 */
public final class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    private static final TaskDispatcher defaultDispatcher = BackgroundScheduler.INSTANCE;
    private static final TaskDispatcher unconfinedDispatcher = InlineDispatcher.INSTANCE;
    private static final TaskDispatcher ioDispatcher = BlockingScheduler.INSTANCE;

    private DispatcherRegistry() {
    }

    public static final TaskDispatcher getDefault() {
        return defaultDispatcher;
    }

    public static final MainDispatcher getMain() {
        return MainDispatcherProvider.dispatcher;
    }

    public static final TaskDispatcher getIO() {
        return ioDispatcher;
    }
}
