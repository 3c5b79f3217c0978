// Stands in for kotlinx.coroutines' Unconfined (an internal object, final: holds the served one) under the protected name
// app.InlineDispatcher, for app.DispatcherRegistry (Dispatchers).
package app;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;

final class InlineDispatcher {
    static final CoroutineDispatcher INSTANCE = Unconfined.INSTANCE;

    private InlineDispatcher() {
    }
}
