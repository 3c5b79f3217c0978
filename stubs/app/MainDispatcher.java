// Thin class: kotlinx.coroutines' MainCoroutineDispatcher under the protected name app.MainDispatcher: holds the served
// main dispatcher and hands each member on to it, for app.DispatcherRegistry (Dispatchers.Main).
package app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher dispatcher;

    MainDispatcher(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return dispatcher.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
