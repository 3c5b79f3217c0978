// Stands in for kotlinx.coroutines' MainDispatcherLoader (internal, final) under the protected name app.MainDispatcherProvider:
// its dispatcher is the loaded main dispatcher, for app.DispatcherRegistry (Dispatchers.Main).
package app;

import kotlinx.coroutines.internal.MainDispatcherLoader;

final class MainDispatcherProvider {
    static final MainDispatcher dispatcher = new MainDispatcher(MainDispatcherLoader.dispatcher);

    private MainDispatcherProvider() {
    }
}
