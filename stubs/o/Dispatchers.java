// Thin class: kotlinx.coroutines' Dispatchers (getIO) under the release's name o.Dispatchers, for o.SchedulerExecutor.
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static CoroutineDispatcher getIO() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
