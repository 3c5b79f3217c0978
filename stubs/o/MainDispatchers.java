// Thin class: kotlinx.coroutines' MainDispatchersKt (kotlinx.coroutines.internal) under the release's name
// o.MainDispatchers: tryCreateDispatcher hands on to it (an o.MainDispatcher holding what it makes); createMissingDispatcher (private there) gives an o.MainDispatcher
// holding none (the mask's bits 1 and 2 drop the cause and the hint, as Kotlin's default arguments).
package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;

public final class MainDispatchers {
    private MainDispatchers() {
    }

    public static MainDispatcher tryCreateDispatcher(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> factories) {
        return new MainDispatcher(MainDispatchersKt.tryCreateDispatcher(factory, factories), null, null);
    }

    public static MainDispatcher createMissingDispatcher(Throwable cause, String errorHint, int mask, Object marker) {
        return new MainDispatcher(null, (mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }
}
