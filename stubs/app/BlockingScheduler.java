// Stands in for kotlinx.coroutines' DefaultIoScheduler (an internal object, final: holds the served one) under the protected
// name app.BlockingScheduler, for app.DispatcherRegistry (Dispatchers.IO).
package app;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

final class BlockingScheduler {
    static final CoroutineDispatcher INSTANCE = DefaultIoScheduler.INSTANCE;

    private BlockingScheduler() {
    }
}
